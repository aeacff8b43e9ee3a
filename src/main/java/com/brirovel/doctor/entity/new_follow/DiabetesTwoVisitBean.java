/*
 * Holds one follow-up visit record as a large mutable bean. It covers who and when, personal
 * details, symptom choices, measurements with now/target pairs, lab values, medication lists
 * before and after adjustment, referral details and the next appointment. Every accessor only
 * stores or returns a field, so no value is checked, converted or derived from another; bmi_now,
 * for example, is never worked out from weight_now and height. Numeric readings use wrapper types
 * that stay null when unset, while dates, status and the creation and update stamps are primitives
 * that read 0 instead. Callers must account for this when telling an empty value from zero.
 */
package com.brirovel.doctor.entity.new_follow;

import com.brirovel.doctor.entity.SelectItemBean;

import java.util.List;

public class DiabetesTwoVisitBean {

    /**
     * Dates such as visit_date, birthday, assistant_time and next_time are primitive long, so an
     * unset date reads 0 rather than null and cannot be told apart from a real 0.
     */
    private long visit_date;
    private String user_id;
    private String fail_reason;
    private String remark;
    private String create_org;
    private String create_person_id;
    private String create_person;
    private String update_person_id;
    private String update_person;
    private String update_org;
    private String doctor_sign;
    private String record_id;
    private String id_card;
    private String real_name;
    private long birthday;
    private String mobile;
    /**
     * nation, gender and profession hold SelectItemBean references and are null until set; reading
     * through them without a null check fails with NullPointerException.
     */
    private SelectItemBean nation;
    private String user_sign;
    private long update_at;
    private long create_at;
    /**
     * status is a primitive int, so it is 0 before any setter runs.
     */
    private int status;
    private SelectItemBean gender;
    private String address;
    private String document_no;
    private SelectItemBean profession;
    private String visit_type;
    private String visit_qt;
    /**
     * symptoms is a list of strings and symptoms_qt beside it is a separate free-text string; the
     * bean keeps both without linking them.
     */
    private List<String> symptoms;
    private String symptoms_qt;
    /**
     * dbp, sbp and bpm are Integer rather than int, so an unrecorded reading stays null. A blank
     * entry leaves null while setDbp(0) stores a real 0, and assigning a null getDbp() result to
     * an int throws NullPointerException on unboxing.
     */
    private Integer dbp;
    private Integer sbp;
    private Integer bpm;
    /**
     * Each now/target pair is two independent Doubles; nothing compares them or requires the
     * target to be set when the current value is.
     */
    private Double weight_target;
    private Double weight_now;
    private Double height;
    /**
     * bmi_target and bmi_now are stored exactly as passed in. Setting weight_now and height leaves
     * bmi_now unchanged, null if it was never set, because no formula runs in this class.
     */
    private Double bmi_target;
    private Double bmi_now;
    private String podpa;
    private String which_side;
    private String sign_others;
    private String staple_food_now;
    private String staple_food_target;
    private String psychological_adjustment;
    private String compliance_behavior;
    /**
     * fbs, two_hours_fbs, glycosylated_hemoglobin and random_blood are nullable Doubles, so values
     * that were not taken stay null; assistant_time among them is a long that reads 0 when unset.
     */
    private Double fbs;
    private Double two_hours_fbs;
    private Double glycosylated_hemoglobin;
    private long assistant_time;
    private Double random_blood;
    private String assistant_examination_qt;
    private String use_medical;
    /**
     * medical_list and medical_adjust_list hold the same element type, MedicationBean, which
     * resolves from this package because it is not imported. The setters keep the list passed in,
     * so later changes made to that list appear in this bean.
     */
    private List<MedicationBean> medical_list;
    private String drug_compliance;
    private String insulin_type;
    private String insulin_usage;
    private String hypoglycemic_reaction;
    /**
     * The adjust flag is a string, and the bean accepts any combination of it with the adjust list
     * and the adjusted insulin fields; nothing here enforces that one implies the other.
     */
    private String if_medical_adjust;
    private String insulin_type_adjust;
    private String insulin_usage_adjust;
    private String visit_sort;
    private String next_step;
    private List<MedicationBean> medical_adjust_list;
    /**
     * The referral fields are independent strings; setting referral does not require, clear or
     * fill referral_reason, referral_org or the contact and result fields.
     */
    private String referral;
    private String referral_reason;
    private String referral_org;
    private String referral_contact_person;
    private String referral_contact_type;
    private String referral_result;
    private long next_time;
    private String next_position;
    private String visit_doctor;
    private String sign;
    private String user_photo;
    /**
     * Smoke, drinking and exercise values are Double now/target pairs that stay null until set,
     * like the other paired measurements.
     */
    private Double daily_smoke_now;
    private Double daily_smoke_target;
    private Double daily_drinking_now;
    private Double daily_drinking_target;
    private Double exercise_frequency_now;
    private Double exercise_frequency_target;
    private Double exercise_time_now;
    private Double exercise_time_target;
    private String organization_id;
    /**
     * adrs is a string separate from adrs_describe, which is declared further down among the
     * accessors; its position in the class body does not change how it is stored or accessed.
     */
    private String adrs;

    public String getInsulin_type_adjust() {
        return insulin_type_adjust;
    }

    public void setInsulin_type_adjust(String insulin_type_adjust) {
        this.insulin_type_adjust = insulin_type_adjust;
    }

    public String getInsulin_usage_adjust() {
        return insulin_usage_adjust;
    }

    public void setInsulin_usage_adjust(String insulin_usage_adjust) {
        this.insulin_usage_adjust = insulin_usage_adjust;
    }

    public String getVisit_sort() {
        return visit_sort;
    }

    public void setVisit_sort(String visit_sort) {
        this.visit_sort = visit_sort;
    }

    public String getNext_step() {
        return next_step;
    }

    public void setNext_step(String next_step) {
        this.next_step = next_step;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * record's adjusted medication list.
     */
    public List<MedicationBean> getMedical_adjust_list() {
        return medical_adjust_list;
    }

    public void setMedical_adjust_list(List<MedicationBean> medical_adjust_list) {
        this.medical_adjust_list = medical_adjust_list;
    }

    public String getAdrs() {
        return adrs;
    }

    public void setAdrs(String adrs) {
        this.adrs = adrs;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public String getReferral_reason() {
        return referral_reason;
    }

    public void setReferral_reason(String referral_reason) {
        this.referral_reason = referral_reason;
    }

    public String getReferral_contact_person() {
        return referral_contact_person;
    }

    public void setReferral_contact_person(String referral_contact_person) {
        this.referral_contact_person = referral_contact_person;
    }

    public String getReferral_contact_type() {
        return referral_contact_type;
    }

    public void setReferral_contact_type(String referral_contact_type) {
        this.referral_contact_type = referral_contact_type;
    }

    public String getReferral_result() {
        return referral_result;
    }

    public void setReferral_result(String referral_result) {
        this.referral_result = referral_result;
    }

    public long getNext_time() {
        return next_time;
    }

    public void setNext_time(long next_time) {
        this.next_time = next_time;
    }

    public String getNext_position() {
        return next_position;
    }

    public void setNext_position(String next_position) {
        this.next_position = next_position;
    }

    public String  getVisit_doctor() {
        return visit_doctor;
    }

    public void setVisit_doctor(String  visit_doctor) {
        this.visit_doctor = visit_doctor;
    }

    /**
     * sign, doctor_sign and user_sign are three separate string fields; setting one leaves the
     * others untouched.
     */
    public String getSign() {
        return sign;
    }

    public String getDoctor_sign() {
        return doctor_sign;
    }

    public void setDoctor_sign(String doctor_sign) {
        this.doctor_sign = doctor_sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_org() {
        return create_org;
    }

    public void setCreate_org(String create_org) {
        this.create_org = create_org;
    }

    public String getCreate_person_id() {
        return create_person_id;
    }

    public void setCreate_person_id(String create_person_id) {
        this.create_person_id = create_person_id;
    }

    public String getCreate_person() {
        return create_person;
    }

    public void setCreate_person(String create_person) {
        this.create_person = create_person;
    }

    public String getUpdate_person_id() {
        return update_person_id;
    }

    public void setUpdate_person_id(String update_person_id) {
        this.update_person_id = update_person_id;
    }

    public String getUpdate_person() {
        return update_person;
    }

    public void setUpdate_person(String update_person) {
        this.update_person = update_person;
    }

    public String getUpdate_org() {
        return update_org;
    }

    public void setUpdate_org(String update_org) {
        this.update_org = update_org;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    /**
     * Returns 0 for a record whose status was never set, since the field is a primitive int.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Returns 0 when no visit date has been set.
     */
    public long getVisit_date() {
        return visit_date;
    }

    public void setVisit_date(long visit_date) {
        this.visit_date = visit_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDocument_no() {
        return document_no;
    }

    public void setDocument_no(String document_no) {
        this.document_no = document_no;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public SelectItemBean getGender() {
        return gender;
    }

    public void setGender(SelectItemBean gender) {
        this.gender = gender;
    }

    public SelectItemBean getNation() {
        return nation;
    }

    public void setNation(SelectItemBean nation) {
        this.nation = nation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public SelectItemBean getProfession() {
        return profession;
    }

    public void setProfession(SelectItemBean profession) {
        this.profession = profession;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getVisit_qt() {
        return visit_qt;
    }

    public void setVisit_qt(String visit_qt) {
        this.visit_qt = visit_qt;
    }

    /**
     * Returns the stored list reference or null; callers iterating it need a null check.
     */
    public List<String> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }

    public String getSymptoms_qt() {
        return symptoms_qt;
    }

    public void setSymptoms_qt(String symptoms_qt) {
        this.symptoms_qt = symptoms_qt;
    }

    /**
     * Returns null when no value was recorded; unboxing that result into an int throws
     * NullPointerException.
     */
    public Integer getDbp() {
        return dbp;
    }

    public void setDbp(Integer dbp) {
        this.dbp = dbp;
    }

    public Integer getSbp() {
        return sbp;
    }

    public void setSbp(Integer sbp) {
        this.sbp = sbp;
    }

    public Integer getBpm() {
        return bpm;
    }

    public void setBpm(Integer bpm) {
        this.bpm = bpm;
    }

    /**
     * Returns null when no target weight was set; it is unrelated to getWeight_now.
     */
    public Double getWeight_target() {
        return weight_target;
    }

    public void setWeight_target(Double weight_target) {
        this.weight_target = weight_target;
    }

    public Double getWeight_now() {
        return weight_now;
    }

    public void setWeight_now(Double weight_now) {
        this.weight_now = weight_now;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    /**
     * Returns whatever was last passed to setBmi_target, never a value computed from the weight
     * and height fields.
     */
    public Double getBmi_target() {
        return bmi_target;
    }

    public void setBmi_target(Double bmi_target) {
        this.bmi_target = bmi_target;
    }

    public Double getBmi_now() {
        return bmi_now;
    }

    public void setBmi_now(Double bmi_now) {
        this.bmi_now = bmi_now;
    }

    public String getPodpa() {
        return podpa;
    }

    public void setPodpa(String podpa) {
        this.podpa = podpa;
    }

    public String getWhich_side() {
        return which_side;
    }

    public void setWhich_side(String which_side) {
        this.which_side = which_side;
    }

    public String getSign_others() {
        return sign_others;
    }

    public void setSign_others(String sign_others) {
        this.sign_others = sign_others;
    }

    /**
     * Reads a field declared just below these accessors; Java lets methods use fields declared
     * later in the class body.
     */
    public String getAdrs_describe() {
        return adrs_describe;
    }

    public void setAdrs_describe(String adrs_describe) {
        this.adrs_describe = adrs_describe;
    }

    private String adrs_describe;

    public Double getDaily_smoke_now() {
        return daily_smoke_now;
    }

    public void setDaily_smoke_now(Double daily_smoke_now) {
        this.daily_smoke_now = daily_smoke_now;
    }

    public Double getDaily_smoke_target() {
        return daily_smoke_target;
    }

    public void setDaily_smoke_target(Double daily_smoke_target) {
        this.daily_smoke_target = daily_smoke_target;
    }

    public Double getDaily_drinking_now() {
        return daily_drinking_now;
    }

    public void setDaily_drinking_now(Double daily_drinking_now) {
        this.daily_drinking_now = daily_drinking_now;
    }

    public Double getDaily_drinking_target() {
        return daily_drinking_target;
    }

    public void setDaily_drinking_target(Double daily_drinking_target) {
        this.daily_drinking_target = daily_drinking_target;
    }

    public Double getExercise_frequency_now() {
        return exercise_frequency_now;
    }

    public void setExercise_frequency_now(Double exercise_frequency_now) {
        this.exercise_frequency_now = exercise_frequency_now;
    }

    public Double getExercise_frequency_target() {
        return exercise_frequency_target;
    }

    public void setExercise_frequency_target(Double exercise_frequency_target) {
        this.exercise_frequency_target = exercise_frequency_target;
    }

    public Double getExercise_time_now() {
        return exercise_time_now;
    }

    public void setExercise_time_now(Double exercise_time_now) {
        this.exercise_time_now = exercise_time_now;
    }

    public Double getExercise_time_target() {
        return exercise_time_target;
    }

    public void setExercise_time_target(Double exercise_time_target) {
        this.exercise_time_target = exercise_time_target;
    }

    public String getStaple_food_now() {
        return staple_food_now;
    }

    public void setStaple_food_now(String staple_food_now) {
        this.staple_food_now = staple_food_now;
    }

    public String getStaple_food_target() {
        return staple_food_target;
    }

    public void setStaple_food_target(String staple_food_target) {
        this.staple_food_target = staple_food_target;
    }

    public String getPsychological_adjustment() {
        return psychological_adjustment;
    }

    public void setPsychological_adjustment(String psychological_adjustment) {
        this.psychological_adjustment = psychological_adjustment;
    }

    public String getCompliance_behavior() {
        return compliance_behavior;
    }

    public void setCompliance_behavior(String compliance_behavior) {
        this.compliance_behavior = compliance_behavior;
    }

    public Double getFbs() {
        return fbs;
    }

    public void setFbs(Double fbs) {
        this.fbs = fbs;
    }

    public Double getTwo_hours_fbs() {
        return two_hours_fbs;
    }

    public void setTwo_hours_fbs(Double two_hours_fbs) {
        this.two_hours_fbs = two_hours_fbs;
    }

    public Double getGlycosylated_hemoglobin() {
        return glycosylated_hemoglobin;
    }

    public void setGlycosylated_hemoglobin(Double glycosylated_hemoglobin) {
        this.glycosylated_hemoglobin = glycosylated_hemoglobin;
    }

    /**
     * Returns 0 when unset, unlike the nullable values beside it.
     */
    public long getAssistant_time() {
        return assistant_time;
    }

    public void setAssistant_time(long assistant_time) {
        this.assistant_time = assistant_time;
    }

    public Double getRandom_blood() {
        return random_blood;
    }

    public void setRandom_blood(Double random_blood) {
        this.random_blood = random_blood;
    }

    public String getAssistant_examination_qt() {
        return assistant_examination_qt;
    }

    public void setAssistant_examination_qt(String assistant_examination_qt) {
        this.assistant_examination_qt = assistant_examination_qt;
    }

    public String getIf_medical_adjust() {
        return if_medical_adjust;
    }

    public void setIf_medical_adjust(String if_medical_adjust) {
        this.if_medical_adjust = if_medical_adjust;
    }

    public String getUse_medical() {
        return use_medical;
    }

    public void setUse_medical(String use_medical) {
        this.use_medical = use_medical;
    }

    /**
     * Hands back the same list object that setMedical_list stored, with no copy.
     */
    public List<MedicationBean> getMedical_list() {
        return medical_list;
    }

    public void setMedical_list(List<MedicationBean> medical_list) {
        this.medical_list = medical_list;
    }

    public String getDrug_compliance() {
        return drug_compliance;
    }

    public void setDrug_compliance(String drug_compliance) {
        this.drug_compliance = drug_compliance;
    }

    public String getInsulin_type() {
        return insulin_type;
    }

    public void setInsulin_type(String insulin_type) {
        this.insulin_type = insulin_type;
    }

    public String getInsulin_usage() {
        return insulin_usage;
    }

    public void setInsulin_usage(String insulin_usage) {
        this.insulin_usage = insulin_usage;
    }

    public String getHypoglycemic_reaction() {
        return hypoglycemic_reaction;
    }

    public void setHypoglycemic_reaction(String hypoglycemic_reaction) {
        this.hypoglycemic_reaction = hypoglycemic_reaction;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public String getReferral_org() {
        return referral_org;
    }

    public void setReferral_org(String referral_org) {
        this.referral_org = referral_org;
    }

    /**
     * fail_reason is a plain string with no link to status; the bean does not clear it when status
     * changes.
     */
    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }
}
