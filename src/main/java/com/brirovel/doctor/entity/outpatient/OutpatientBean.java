/*
 * A holder for one patient row in outpatient management, filled and read only through getters and
 * setters. Gender and nation reuse SelectItemBean, so each carries both a display name and a
 * value.
 */
package com.brirovel.doctor.entity.outpatient;

import com.brirovel.doctor.entity.SelectItemBean;

/**
 * One patient in outpatient management: id, name, avatar, birthday (epoch milliseconds), gender
 * and nation as {name, value}, the hypertension / diabetes records (null when none), the
 * abnormal-value count, the last diagnosis date ("未诊断过" when none) and the days since it.
 */
public class OutpatientBean {

    private String user_id;
    private String real_name;
    private String avatar;
    /**
     * birthday is a long because epoch milliseconds outgrow an int: the int maximum of
     * 2,147,483,647 ms is only about 24.8 days.
     */
    private long birthday;
    private SelectItemBean gender;
    private SelectItemBean nation;
    /**
     * gxy and tnb are typed as Object, so their shape depends on whatever filled them, and callers
     * must test for null before treating either as a record.
     */
    private Object gxy;
    private Object tnb;
    /**
     * When unset, this count is 0, which looks the same as a real count of none.
     */
    private int unExceptionCount;
    /**
     * The date is kept as text and may hold the placeholder instead of a date, so check for the
     * placeholder before parsing it.
     */
    private String lst_diagnosis_date;
    /**
     * When never set, diagnosis_day is 0, and that cannot be told apart from a real value of 0.
     */
    private int diagnosis_day;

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

    public Object getGxy() {
        return gxy;
    }

    public void setGxy(Object gxy) {
        this.gxy = gxy;
    }

    public Object getTnb() {
        return tnb;
    }

    public void setTnb(Object tnb) {
        this.tnb = tnb;
    }

    public int getUnExceptionCount() {
        return unExceptionCount;
    }

    public void setUnExceptionCount(int unExceptionCount) {
        this.unExceptionCount = unExceptionCount;
    }

    public String getLst_diagnosis_date() {
        return lst_diagnosis_date;
    }

    public void setLst_diagnosis_date(String lst_diagnosis_date) {
        this.lst_diagnosis_date = lst_diagnosis_date;
    }

    public int getDiagnosis_day() {
        return diagnosis_day;
    }

    public void setDiagnosis_day(int diagnosis_day) {
        this.diagnosis_day = diagnosis_day;
    }
}
