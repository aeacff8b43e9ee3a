/*
 * Holds one person of the patient lists as seven string fields, each with a getter and a setter.
 * Nothing is validated, formatted or converted, and a field that is never set stays null.
 */
package com.brirovel.doctor.entity.agent;

/**
 * A signed or agent person of the patients lists.
 */
public class PeopleEntity {
    private String real_name;
    /**
     * Gender and age are plain strings here rather than a nested object and a number, so they are
     * shown as given.
     */
    private String gender;
    private String age;
    /**
     * Mobile, address and ID card number are kept as text, so leading zeros, spaces and separators
     * survive untouched.
     */
    private String mobile;
    private String address;
    private String idcard;
    private String avatar;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
