/*
 * Holds the option lists for a health-record form, one list per field, in two element types:
 * selectIntItemBean and SelectItemBean. Each field has a plain getter and setter that store and
 * return the list reference without copying, so a list changed through a getter is changed in this
 * object too. Nothing fills defaults, so every list is null until its setter runs. The snake_case
 * field and accessor names form the property names a reflection-based mapper would see, so
 * renaming one renames that property.
 */
package com.brirovel.doctor.entity.agentinfo;

import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.entity.healthrecord.selectIntItemBean;

import java.util.List;

public class HealthSelectBean {

    /**
     * The element type is chosen per field. has_transfusions, disability, living_conditions,
     * has_hereditary, family_structure, water, toilet, rllx, relationship_list, cfpfss and csl
     * hold selectIntItemBean, and the other fifteen hold SelectItemBean. Changing a field's type
     * therefore means changing its field, getter and setter together.
     */
    private List<selectIntItemBean> has_transfusions;
    private List<selectIntItemBean> disability;
    private List<selectIntItemBean> living_conditions;
    private List<selectIntItemBean> has_hereditary;
    /**
     * Although it sits among the selectIntItemBean lists, this one holds SelectItemBean, which is
     * imported from a different package than selectIntItemBean.
     */
    private List<SelectItemBean> ext_user_type;
    private List<selectIntItemBean> family_structure;
    private List<SelectItemBean> has_exposure_history;
    /**
     * has_family, has_operations and the later has_ lists hold SelectItemBean, unlike
     * has_transfusions and has_hereditary above, which hold selectIntItemBean.
     */
    private List<SelectItemBean> has_family;

    private List<SelectItemBean> has_operations;

    private List<SelectItemBean> chronic_diseases;
    private List<SelectItemBean> archives_type;
    private List<SelectItemBean> family_diseases;

    /**
     * has_disability holds SelectItemBean while disability above holds selectIntItemBean, so the
     * two lists are not interchangeable.
     */
    private List<SelectItemBean> has_disability;
    private List<SelectItemBean> has_diseases;

    private List<SelectItemBean> has_allergy;

    private List<SelectItemBean> diseases;

    private List<SelectItemBean> hereditary_diseases;

    private List<SelectItemBean> allergy_drug;

    /**
     * water and toilet hold selectIntItemBean, while insurance_type, declared between them, holds
     * SelectItemBean.
     */
    private List<selectIntItemBean> water;

    private List<SelectItemBean> insurance_type;

    private List<selectIntItemBean> toilet;

    private List<selectIntItemBean> rllx; //燃料类型

    private List<selectIntItemBean> relationship_list; //社会关系

    private List<selectIntItemBean> cfpfss; //厨房排风设施

    private List<SelectItemBean> has_traumas;//外伤经历

    private List<selectIntItemBean> csl;

    /**
     * Returns the stored list itself, or null if setHas_transfusions was never called; the
     * remaining getters behave the same way.
     */
    public List<selectIntItemBean> getHas_transfusions() {
        return has_transfusions;
    }

    /**
     * Replaces the reference outright. Passing null clears the field, and a list passed in is then
     * shared between the caller and this object.
     */
    public void setHas_transfusions(List<selectIntItemBean> has_transfusions) {
        this.has_transfusions = has_transfusions;
    }

    public List<selectIntItemBean> getDisability() {
        return disability;
    }

    public void setDisability(List<selectIntItemBean> disability) {
        this.disability = disability;
    }

    public List<selectIntItemBean> getLiving_conditions() {
        return living_conditions;
    }

    public void setLiving_conditions(List<selectIntItemBean> living_conditions) {
        this.living_conditions = living_conditions;
    }

    public List<selectIntItemBean> getHas_hereditary() {
        return has_hereditary;
    }

    public void setHas_hereditary(List<selectIntItemBean> has_hereditary) {
        this.has_hereditary = has_hereditary;
    }

    public List<SelectItemBean> getExt_user_type() {
        return ext_user_type;
    }

    public void setExt_user_type(List<SelectItemBean> ext_user_type) {
        this.ext_user_type = ext_user_type;
    }

    public List<selectIntItemBean> getFamily_structure() {
        return family_structure;
    }

    public void setFamily_structure(List<selectIntItemBean> family_structure) {
        this.family_structure = family_structure;
    }

    public List<SelectItemBean> getHas_exposure_history() {
        return has_exposure_history;
    }

    public void setHas_exposure_history(List<SelectItemBean> has_exposure_history) {
        this.has_exposure_history = has_exposure_history;
    }

    public List<SelectItemBean> getHas_family() {
        return has_family;
    }

    public void setHas_family(List<SelectItemBean> has_family) {
        this.has_family = has_family;
    }

    public List<SelectItemBean> getHas_operations() {
        return has_operations;
    }

    public void setHas_operations(List<SelectItemBean> has_operations) {
        this.has_operations = has_operations;
    }

    public List<SelectItemBean> getChronic_diseases() {
        return chronic_diseases;
    }

    public void setChronic_diseases(List<SelectItemBean> chronic_diseases) {
        this.chronic_diseases = chronic_diseases;
    }

    public List<SelectItemBean> getArchives_type() {
        return archives_type;
    }

    public void setArchives_type(List<SelectItemBean> archives_type) {
        this.archives_type = archives_type;
    }

    public List<SelectItemBean> getFamily_diseases() {
        return family_diseases;
    }

    public void setFamily_diseases(List<SelectItemBean> family_diseases) {
        this.family_diseases = family_diseases;
    }

    public List<SelectItemBean> getHas_disability() {
        return has_disability;
    }

    public void setHas_disability(List<SelectItemBean> has_disability) {
        this.has_disability = has_disability;
    }

    public List<SelectItemBean> getHas_diseases() {
        return has_diseases;
    }

    public void setHas_diseases(List<SelectItemBean> has_diseases) {
        this.has_diseases = has_diseases;
    }

    public List<SelectItemBean> getHas_allergy() {
        return has_allergy;
    }

    public void setHas_allergy(List<SelectItemBean> has_allergy) {
        this.has_allergy = has_allergy;
    }

    public List<SelectItemBean> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<SelectItemBean> diseases) {
        this.diseases = diseases;
    }

    public List<SelectItemBean> getHereditary_diseases() {
        return hereditary_diseases;
    }

    public void setHereditary_diseases(List<SelectItemBean> hereditary_diseases) {
        this.hereditary_diseases = hereditary_diseases;
    }

    public List<SelectItemBean> getAllergy_drug() {
        return allergy_drug;
    }

    public void setAllergy_drug(List<SelectItemBean> allergy_drug) {
        this.allergy_drug = allergy_drug;
    }

    public List<selectIntItemBean> getWater() {
        return water;
    }

    public void setWater(List<selectIntItemBean> water) {
        this.water = water;
    }

    public List<SelectItemBean> getInsurance_type() {
        return insurance_type;
    }

    public void setInsurance_type(List<SelectItemBean> insurance_type) {
        this.insurance_type = insurance_type;
    }

    public List<selectIntItemBean> getToilet() {
        return toilet;
    }

    public void setToilet(List<selectIntItemBean> toilet) {
        this.toilet = toilet;
    }

    public List<selectIntItemBean> getRllx() {
        return rllx;
    }

    public void setRllx(List<selectIntItemBean> rllx) {
        this.rllx = rllx;
    }

    /**
     * Shares its list with the caller, so sorting or filtering the result in place alters what
     * later calls to this getter return.
     */
    public List<selectIntItemBean> getRelationship_list() {
        return relationship_list;
    }

    public void setRelationship_list(List<selectIntItemBean> relationship_list) {
        this.relationship_list = relationship_list;
    }

    public List<selectIntItemBean> getCfpfss() {
        return cfpfss;
    }

    public void setCfpfss(List<selectIntItemBean> cfpfss) {
        this.cfpfss = cfpfss;
    }

    public List<SelectItemBean> getHas_traumas() {
        return has_traumas;
    }

    public void setHas_traumas(List<SelectItemBean> has_traumas) {
        this.has_traumas = has_traumas;
    }

    public List<selectIntItemBean> getCsl() {
        return csl;
    }

    /**
     * Like every other setter here, it does no validation, so an empty list and null are both kept
     * exactly as given.
     */
    public void setCsl(List<selectIntItemBean> csl) {
        this.csl = csl;
    }
}
