/*
 * Holds one resident row as fields that are stored and returned unchanged, with nothing computed
 * or validated. Two fields break the underscore style: unExceptionCount and lstMedicalDate use
 * camel case, and the two booleans carry an is prefix inside their own names.
 */
package com.brirovel.doctor.entity.home;

import com.brirovel.doctor.entity.SelectItemBean;

/**
 * One resident in the doctor's lists: id, name, avatar, gender and nation as {name, value}, age,
 * abnormal-value count, last visit date and result, and the hypertension / diabetes flags.
 */
public class PeopleBean {

    private String user_id;
    private String real_name;
    private String idcard;
    private String avatar;
    private SelectItemBean gender;
    private SelectItemBean nation;
    /**
     * Age is text, not a number, so it is shown as received; it is not worked out from a birth
     * date here.
     */
    private String age;
    /**
     * An int, so it reads 0 until set, and a 0 here looks the same as a count that was never sent.
     */
    private int unExceptionCount;
    private String lstMedicalDate;
    private String lstMedicalResults;
    /**
     * With the getter isIsGxy and setter setIsGxy, the JavaBeans naming rule gives a property
     * named isGxy, the same as the field. Renaming the accessors to isGxy and setGxy would turn
     * the property into gxy and change what accessor-based binding reads and writes. The same
     * holds for isTnb.
     */
    private boolean isGxy;
    private boolean isTnb;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getUnExceptionCount() {
        return unExceptionCount;
    }

    public void setUnExceptionCount(int unExceptionCount) {
        this.unExceptionCount = unExceptionCount;
    }

    public String getLstMedicalDate() {
        return lstMedicalDate;
    }

    public void setLstMedicalDate(String lstMedicalDate) {
        this.lstMedicalDate = lstMedicalDate;
    }

    public String getLstMedicalResults() {
        return lstMedicalResults;
    }

    public void setLstMedicalResults(String lstMedicalResults) {
        this.lstMedicalResults = lstMedicalResults;
    }

    public boolean isIsGxy() {
        return isGxy;
    }

    public void setIsGxy(boolean isGxy) {
        this.isGxy = isGxy;
    }

    public boolean isIsTnb() {
        return isTnb;
    }

    public void setIsTnb(boolean isTnb) {
        this.isTnb = isTnb;
    }
}
