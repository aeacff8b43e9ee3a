/*
 * Holds one resident's full profile as plain fields, each with a getter and setter that store and
 * return the value unchanged. There is no logic or validation, and no defaults beyond Java's own:
 * null for objects and 0 for birthday. Most coded items use SelectItemBean, as PeopleBean and
 * HealthRecordBean do, while gender uses a nested GenderBean that carries only a name. The
 * accessor names keep the underscores, so getContact_mobile maps to a bean property named
 * contact_mobile.
 */
package com.brirovel.doctor.entity.home;

import com.brirovel.doctor.entity.SelectItemBean;

/**
 * One resident's profile. Coded items (gender, nation, married, ...) are {name, value} objects;
 * birthday is epoch milliseconds.
 */
public class PeopleDetailBean {

    private String user_id;
    private String real_name;
    private String avatar;
    /**
     * PeopleBean and HealthRecordBean type gender as SelectItemBean, but this class uses
     * GenderBean, which has a single name field. Only a name can be held for gender here, so code
     * that moves gender between these beans must build one type from the other.
     */
    private GenderBean gender;
    private SelectItemBean nation;
    /**
     * Age and birthday are stored side by side and never reconciled; age is text and is not
     * derived from birthday here.
     */
    private String age;
    /**
     * A long field defaults to 0, so this reads 0 until set, and a caller that formats it as a
     * date would then show the epoch start.
     */
    private long birthday;
    /**
     * Kept as plain text with no format check, a String here as it is in PeopleBean and
     * HealthRecordBean.
     */
    private String idcard;
    private String address;
    private String contact_mobile;
    private String work_at;
    private String native_place;
    private SelectItemBean married;
    /**
     * Typed SelectItemBean, as in HealthRecordBean, so the organization is a coded item rather
     * than free text like work_at.
     */
    private SelectItemBean organization;
    private SelectItemBean education;
    private SelectItemBean profession;
    private SelectItemBean labour_intensity;
    private SelectItemBean income;
    private SelectItemBean blood_type;
    /**
     * Stored separately from blood_type; nothing here combines the two.
     */
    private SelectItemBean rh_blood_type;
    private SelectItemBean country_type;
    private SelectItemBean archives_type;
    private SelectItemBean permanent_type;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public GenderBean getGender() {
        return gender;
    }

    public void setGender(GenderBean gender) {
        this.gender = gender;
    }

    public SelectItemBean getNation() {
        return nation;
    }

    public void setNation(SelectItemBean nation) {
        this.nation = nation;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getWork_at() {
        return work_at;
    }

    public void setWork_at(String work_at) {
        this.work_at = work_at;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public SelectItemBean getMarried() {
        return married;
    }

    public void setMarried(SelectItemBean married) {
        this.married = married;
    }

    public SelectItemBean getOrganization() {
        return organization;
    }

    public void setOrganization(SelectItemBean organization) {
        this.organization = organization;
    }

    public SelectItemBean getEducation() {
        return education;
    }

    public void setEducation(SelectItemBean education) {
        this.education = education;
    }

    public SelectItemBean getProfession() {
        return profession;
    }

    public void setProfession(SelectItemBean profession) {
        this.profession = profession;
    }

    public SelectItemBean getLabour_intensity() {
        return labour_intensity;
    }

    public void setLabour_intensity(SelectItemBean labour_intensity) {
        this.labour_intensity = labour_intensity;
    }

    public SelectItemBean getIncome() {
        return income;
    }

    public void setIncome(SelectItemBean income) {
        this.income = income;
    }

    public SelectItemBean getBlood_type() {
        return blood_type;
    }

    public void setBlood_type(SelectItemBean blood_type) {
        this.blood_type = blood_type;
    }

    public SelectItemBean getRh_blood_type() {
        return rh_blood_type;
    }

    public void setRh_blood_type(SelectItemBean rh_blood_type) {
        this.rh_blood_type = rh_blood_type;
    }

    public SelectItemBean getCountry_type() {
        return country_type;
    }

    public void setCountry_type(SelectItemBean country_type) {
        this.country_type = country_type;
    }

    public SelectItemBean getArchives_type() {
        return archives_type;
    }

    public void setArchives_type(SelectItemBean archives_type) {
        this.archives_type = archives_type;
    }

    public SelectItemBean getPermanent_type() {
        return permanent_type;
    }

    public void setPermanent_type(SelectItemBean permanent_type) {
        this.permanent_type = permanent_type;
    }

    /** The resident's gender, by name. */
    public static class GenderBean {

        /**
         * The only field of GenderBean, null until set. getGender().getName() can fail at the
         * first step if gender was never set, and return null at the second.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
