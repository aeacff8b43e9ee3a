/*
 * Holds one elderly health-check record as a mutable bean: each column from the field list below
 * is a private field, read and written through a matching get/set pair (isIs_ for booleans), with
 * no validation, derived values or cross-field checks. Fields start at Java defaults, which are
 * null for references, false for flags and 0 for numbers, until a setter runs, so callers cannot
 * tell an unset long or boolean from a stored zero or false. Several completion flags sit beside
 * the id and time they describe, and keeping each pair consistent is left to callers.
 */
package com.brirovel.doctor.entity.oldcheck;

/*
 record_id 体检表id
* user_id 体检用户id
* id_card 身份证
* real_name  姓名
* examination_group_id     老年人体检年组id
* examination_year_id      老年人体检年份id
* year  体检年份
* organization_id    机构id
* organization_region_id   社区id
* register_doctor_id    老年人体检登记医生id
* is_print  是否打印
* print_code  打印编号
* is_photo    是否和老年人合影
* user_photo  老年人和医生的合影
* is_autograph    是否有签字
* autograph     老年人体检签字图片
* is_tcm        是否是老中医
* tmc_id        老中医体检记录id
* is_elderly        是否老年人
* elderly_id        健康老年人体检记录表id
* is_interrogation      是否问诊
* interrogation_time    问诊时间
* is_urine      是否尿检
* health_check_data_id  体检单信息表id、辅助检查
* is_guide    服药指导是否完成
* guide_id    服药指导表id
* guide_time  服药指导完成时间
* is_supplementary_examination  是否添加补充检查
* supplementary_examination_id  补充检查
* supplementary_examination_time    补充检查填写时间
* status    当前体检到的状态
* end_at    结束时间
* create_at 创建时间
* delete_at 软删除时间
* update_at 修改时间
 */

public class OldPeopleBean {

    /**
     * record_id and the other String ids below are stored as given; no format, emptiness or null
     * check is made here.
     */
    private String record_id;
    private String user_id;
    private String id_card;
    private String real_name;
    private String examination_group_id;
    private String examination_year_id;
    /**
     * year is typed Object, like print_code, health_check_data_id, guide_id, guide_time and both
     * supplementary_examination fields, so it may hold whatever type the caller sets, and readers
     * must test and cast it before use.
     */
    private Object year;
    private String organization_id;
    private String organization_region_id;
    private String register_doctor_id;
    /**
     * Primitive flag that reads false both when the step is not done and when nothing ever set it.
     * The accessor is isIs_print, so bean-style introspection names the property is_print,
     * matching the field.
     */
    private boolean is_print;
    private Object print_code;
    private boolean is_photo;
    /**
     * user_photo is independent of is_photo; setting one never changes the other, so a true flag
     * with a null photo is possible.
     */
    private String user_photo;
    private boolean is_autograph;
    private String autograph;
    private boolean is_tcm;
    /**
     * tmc_id pairs with is_tcm although its spelling differs; nothing links the two at runtime.
     */
    private String tmc_id;
    private boolean is_elderly;
    private String elderly_id;
    private boolean is_interrogation;
    /**
     * interrogation_time is a primitive long while guide_time and supplementary_examination_time
     * are Object, so an absent interrogation time reads as 0 rather than null.
     */
    private long interrogation_time;
    private boolean is_urine;
    private Object health_check_data_id;
    private boolean is_guide;
    private Object guide_id;
    private Object guide_time;
    private boolean is_supplementary_examination;
    private Object supplementary_examination_id;
    private Object supplementary_examination_time;
    /**
     * status is a plain int with no range check; an unset record reports 0.
     */
    private int status;
    /**
     * end_at, create_at, delete_at and update_at are primitive longs starting at 0, so within this
     * class a delete_at never set cannot be told apart from one explicitly set to 0.
     */
    private long end_at;
    private long create_at;
    private long delete_at;
    private long update_at;
    /**
     * code does not appear in the field list above; it is stored and returned unchanged through
     * getCode and setCode at the end of the class.
     */
    private String code;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getExamination_group_id() {
        return examination_group_id;
    }

    public void setExamination_group_id(String examination_group_id) {
        this.examination_group_id = examination_group_id;
    }

    public String getExamination_year_id() {
        return examination_year_id;
    }

    public void setExamination_year_id(String examination_year_id) {
        this.examination_year_id = examination_year_id;
    }

    public Object getYear() {
        return year;
    }

    public void setYear(Object year) {
        this.year = year;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public String getOrganization_region_id() {
        return organization_region_id;
    }

    public void setOrganization_region_id(String organization_region_id) {
        this.organization_region_id = organization_region_id;
    }

    public String getRegister_doctor_id() {
        return register_doctor_id;
    }

    public void setRegister_doctor_id(String register_doctor_id) {
        this.register_doctor_id = register_doctor_id;
    }

    /**
     * Boolean accessors put the is prefix before the field name, giving isIs_print rather than
     * getIs_print; renaming them would change the property name that bean introspection derives.
     */
    public boolean isIs_print() {
        return is_print;
    }

    public void setIs_print(boolean is_print) {
        this.is_print = is_print;
    }

    public Object getPrint_code() {
        return print_code;
    }

    public void setPrint_code(Object print_code) {
        this.print_code = print_code;
    }

    public boolean isIs_photo() {
        return is_photo;
    }

    public void setIs_photo(boolean is_photo) {
        this.is_photo = is_photo;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public boolean isIs_autograph() {
        return is_autograph;
    }

    public void setIs_autograph(boolean is_autograph) {
        this.is_autograph = is_autograph;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public boolean isIs_tcm() {
        return is_tcm;
    }

    public void setIs_tcm(boolean is_tcm) {
        this.is_tcm = is_tcm;
    }

    public String getTmc_id() {
        return tmc_id;
    }

    public void setTmc_id(String tmc_id) {
        this.tmc_id = tmc_id;
    }

    public boolean isIs_elderly() {
        return is_elderly;
    }

    public void setIs_elderly(boolean is_elderly) {
        this.is_elderly = is_elderly;
    }

    public String getElderly_id() {
        return elderly_id;
    }

    public void setElderly_id(String elderly_id) {
        this.elderly_id = elderly_id;
    }

    public boolean isIs_interrogation() {
        return is_interrogation;
    }

    public void setIs_interrogation(boolean is_interrogation) {
        this.is_interrogation = is_interrogation;
    }

    public boolean isIs_urine() {
        return is_urine;
    }

    public void setIs_urine(boolean is_urine) {
        this.is_urine = is_urine;
    }

    public Object getHealth_check_data_id() {
        return health_check_data_id;
    }

    /**
     * The passed object is kept by reference, so later changes to a mutable argument show through
     * getHealth_check_data_id.
     */
    public void setHealth_check_data_id(Object health_check_data_id) {
        this.health_check_data_id = health_check_data_id;
    }

    public boolean isIs_guide() {
        return is_guide;
    }

    public void setIs_guide(boolean is_guide) {
        this.is_guide = is_guide;
    }

    public Object getGuide_id() {
        return guide_id;
    }

    public void setGuide_id(Object guide_id) {
        this.guide_id = guide_id;
    }

    public boolean isIs_supplementary_examination() {
        return is_supplementary_examination;
    }

    public void setIs_supplementary_examination(boolean is_supplementary_examination) {
        this.is_supplementary_examination = is_supplementary_examination;
    }

    public Object getSupplementary_examination_id() {
        return supplementary_examination_id;
    }

    public void setSupplementary_examination_id(Object supplementary_examination_id) {
        this.supplementary_examination_id = supplementary_examination_id;
    }

    /**
     * Accessors from here on follow a different order from the field declarations; the order has
     * no effect on behaviour.
     */
    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public long getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(long delete_at) {
        this.delete_at = delete_at;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    /**
     * getStatus returns the stored int as is; no mapping to a named stage happens here.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    public long getInterrogation_time() {
        return interrogation_time;
    }

    public void setInterrogation_time(long interrogation_time) {
        this.interrogation_time = interrogation_time;
    }

    /**
     * getGuide_time returns whatever was set, possibly null, so unlike getInterrogation_time a
     * caller may need a null check before reading it.
     */
    public Object getGuide_time() {
        return guide_time;
    }

    public void setGuide_time(Object guide_time) {
        this.guide_time = guide_time;
    }

    public Object getSupplementary_examination_time() {
        return supplementary_examination_time;
    }

    public void setSupplementary_examination_time(Object supplementary_examination_time) {
        this.supplementary_examination_time = supplementary_examination_time;
    }

    public String getCode() {
        return code;
    }

    /**
     * setCode accepts null or empty strings without complaint, and getCode hands them back
     * unchanged.
     */
    public void setCode(String code) {
        this.code = code;
    }
}
