/*
 * Holds one single-lead ECG result as plain fields, each with a getter and a setter. Nothing is
 * computed, checked or converted, and any field that is never set stays null.
 */
package com.brirovel.doctor.entity.addedservice;

/**
 * Result of a single-lead ECG check: url of the report and the patient (gxy and tnb are only
 * tested for null).
 */
public class OneEcgBean {
    /**
     * Only the location of the report is kept. The bean neither loads the report nor checks that
     * it exists.
     */
    private String url;
    private String avatar;
    private String real_name;
    private String sex;
    /**
     * Age is text, like sex and nation, so it is shown as given and never parsed as a number here.
     */
    private String age;
    private String nation;
    /**
     * Both fields are typed Object, so a value of any shape fits.
     */
    private Object gxy;
    private Object tnb;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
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
}
