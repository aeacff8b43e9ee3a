/*
 * Holds one visit record in memory as plain mutable state: each private field has a public getter
 * that returns it and a setter that overwrites it, with no validation, conversion, defaults or
 * cross-field checks. The fields fall into patient identity, visit details, body and lifestyle
 * figures kept as now/target pairs, two lists of MedicationBean entries, referral details and
 * creation/update audit data. No method reads more than one field, so setters may be called in any
 * order and any field may be left unset. Callers build an instance with the implicit no-argument
 * constructor and fill it through the setters.
 */
package com.brirovel.doctor.entity.new_follow;

import com.brirovel.doctor.entity.SelectItemBean;

import java.util.List;

/**
 * Accessor names repeat each field name with its first letter capitalised (getUser_photo for
 * user_photo), so under JavaBeans naming the property name equals the snake_case field name;
 * rename a field and its two accessors together, since code that maps by field and code that maps
 * by accessor would otherwise disagree.
 */
public class HighBloodVisitBean {

    /**
     * Primitive int, so an unset status reads as 0 and can never be null; an unset status cannot
     * be told apart from one explicitly set to 0.
     */
    private int status;
    private String user_photo;
    private String record_id;
    /**
     * Stored as a primitive long, like birthday, next_time, create_at and update_at; each of these
     * is 0 until set and cannot carry null, so 0 is the only absent value a reader can test for.
     * This class does not fix the unit of the number.
     */
    private long visit_date;
    private String user_id;
    private String document_no;
    private String id_card;
    private String real_name;
    private long birthday;
    /**
     * gender, nation and profession hold SelectItemBean objects rather than text; the setters keep
     * the reference they are given, so later changes to that object show through this bean.
     */
    private SelectItemBean gender;
    private SelectItemBean nation;
    private String address;
    private String mobile;
    private SelectItemBean profession;
    private String visit_type;
    private String visit_qt;
    private String symptoms_qt;
    /**
     * Measurements use boxed Double, so an unset value is null rather than 0.0; on a fresh
     * instance, double w = getWeight_now() throws NullPointerException during unboxing.
     */
    private Double weight_target;
    private Double weight_now;
    private Double height;
    /**
     * bmi_target and bmi_now are stored exactly as given; nothing here derives them from height
     * and weight_now, so the three values can disagree unless the caller keeps them consistent.
     */
    private Double bmi_target;
    private Double bmi_now;
    private String sign_others;
    /**
     * Lifestyle figures come in _now/_target pairs that are set independently; no code compares
     * the two halves or requires both, so either may be null while the other is set.
     */
    private Double daily_smoke_now;
    private Double daily_smoke_target;
    private Double daily_drinking_now;
    private Double daily_drinking_target;
    private Double exercise_frequency_now;
    private Double exercise_frequency_target;
    private Double exercise_time_now;
    private Double exercise_time_target;
    /**
     * Unlike the other now/target pairs, salt intake is a String, so it holds whatever text the
     * caller supplies and cannot be compared numerically without parsing.
     */
    private String salt_intake_now;
    private String salt_intake_target;
    private String psychological_adjustment;
    private String compliance_behavior;
    private String assistant_examination;
    private String use_medical;
    private String adrs;
    private String adrs_describe;
    private String drug_compliance;
    private String visit_sort;
    private String next_step;
    private String if_medical_adjust;
    private String referral;
    private String referral_reason;
    private String referral_org;
    private String referral_contact_person;
    private String referral_contact_type;
    private String referral_result;
    /**
     * next_time is 0 until set, and nothing ensures it falls after visit_date.
     */
    private long next_time;
    private String next_position;
    private String visit_doctor;
    private String doctor_sign;
    private String sign;
    private String user_sign;
    private String fail_reason;
    private String remark;
    private String create_org;
    private String organization_id;
    private String create_person_id;
    private String create_person;
    private String update_person_id;
    private String update_person;
    private String update_org;
    /**
     * update_at and create_at are plain caller-supplied values: no setter stamps the current time,
     * and nothing keeps update_at at or after create_at.
     */
    private long update_at;
    private long create_at;
    /**
     * symptoms and the free-text symptoms_qt are separate fields with no link between them, so
     * either can be filled on its own.
     */
    private List<String> symptoms;
    /**
     * medical_list and medical_adjust_list hold the same MedicationBean type; the class ties
     * neither list to the String fields use_medical or if_medical_adjust, so a flag and its list
     * can contradict each other.
     */
    private List<MedicationBean> medical_list;
    private List<MedicationBean> medical_adjust_list;
    /**
     * dbp, sbp and bpm are boxed Integer and null until set; the class checks neither their range
     * nor any relation between dbp and sbp.
     */
    private Integer dbp;
    private Integer sbp;
    private Integer bpm;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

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
     * Returns the stored list itself, not a copy, so a caller adding or removing entries changes
     * this bean's contents; returns null if the list was never set.
     */
    public List<String> getSymptoms() {
        return symptoms;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list are visible
     * here; passing null clears the field.
     */
    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }

    public String getSymptoms_qt() {
        return symptoms_qt;
    }

    public void setSymptoms_qt(String symptoms_qt) {
        this.symptoms_qt = symptoms_qt;
    }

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

    public String getSign_others() {
        return sign_others;
    }

    public void setSign_others(String sign_others) {
        this.sign_others = sign_others;
    }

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

    public String getSalt_intake_now() {
        return salt_intake_now;
    }

    public void setSalt_intake_now(String salt_intake_now) {
        this.salt_intake_now = salt_intake_now;
    }

    public String getSalt_intake_target() {
        return salt_intake_target;
    }

    public void setSalt_intake_target(String salt_intake_target) {
        this.salt_intake_target = salt_intake_target;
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

    public String getAssistant_examination() {
        return assistant_examination;
    }

    public void setAssistant_examination(String assistant_examination) {
        this.assistant_examination = assistant_examination;
    }

    public String getUse_medical() {
        return use_medical;
    }

    public void setUse_medical(String use_medical) {
        this.use_medical = use_medical;
    }

    /**
     * The same sharing applies here: the returned list and its MedicationBean entries are the
     * objects this bean holds, so editing them edits the record.
     */
    public List<MedicationBean> getMedical_list() {
        return medical_list;
    }

    public void setMedical_list(List<MedicationBean> medical_list) {
        this.medical_list = medical_list;
    }

    public String getAdrs() {
        return adrs;
    }

    public void setAdrs(String adrs) {
        this.adrs = adrs;
    }

    public String getAdrs_describe() {
        return adrs_describe;
    }

    public void setAdrs_describe(String adrs_describe) {
        this.adrs_describe = adrs_describe;
    }

    public String getDrug_compliance() {
        return drug_compliance;
    }

    public void setDrug_compliance(String drug_compliance) {
        this.drug_compliance = drug_compliance;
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

    public String getIf_medical_adjust() {
        return if_medical_adjust;
    }

    public void setIf_medical_adjust(String if_medical_adjust) {
        this.if_medical_adjust = if_medical_adjust;
    }

    public List<MedicationBean> getMedical_adjust_list() {
        return medical_adjust_list;
    }

    /**
     * Replaces the whole list reference at once; there is no per-item add, so callers that change
     * entries must edit the list they passed in or the one getMedical_adjust_list returns.
     */
    public void setMedical_adjust_list(List<MedicationBean> medical_adjust_list) {
        this.medical_adjust_list = medical_adjust_list;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public String getReferral_reason() {
        return referral_reason;
    }

    public void setReferral_reason(String referral_reason) {
        this.referral_reason = referral_reason;
    }

    public String getReferral_org() {
        return referral_org;
    }

    public void setReferral_org(String referral_org) {
        this.referral_org = referral_org;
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

    /**
     * The next_time accessors are not adjacent: getCreate_at and setCreate_at sit between
     * getNext_time and setNext_time, so check both places when changing either property.
     */
    public long getNext_time() {
        return next_time;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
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

    public String getVisit_doctor() {
        return visit_doctor;
    }

    public void setVisit_doctor(String visit_doctor) {
        this.visit_doctor = visit_doctor;
    }

    public String getDoctor_sign() {
        return doctor_sign;
    }

    public void setDoctor_sign(String doctor_sign) {
        this.doctor_sign = doctor_sign;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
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

    /**
     * The update_at accessors sit between getCreate_org and setCreate_org; the order has no effect
     * on behavior.
     */
    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    public void setCreate_org(String create_org) {
        this.create_org = create_org;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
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

    /**
     * The update_org accessors come between getUpdate_person and setUpdate_person.
     */
    public String getUpdate_org() {
        return update_org;
    }

    public void setUpdate_org(String update_org) {
        this.update_org = update_org;
    }

    public void setUpdate_person(String update_person) {
        this.update_person = update_person;
    }

    /**
     * Returns null when dbp was never set; assigning the result to an int throws
     * NullPointerException, so callers that need a number must test for null first.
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
}
