/*
 * Holds one alarm-list entry as plain mutable fields, each with a getter and setter, plus a nested
 * GenderBean that wraps the gender as its own object holding only a name. No method checks or
 * converts input: each setter stores what it is given, and each getter hands the stored value
 * back. Until set, count reads 0 and every other field reads null, so a gender must be set before
 * a caller reads getGender().getName().
 */
package com.brirovel.doctor.entity.alarm;

/**
 * A person with alarms: the number of alarms and their day, and the person shown on the alarm screen.
 */
public class PeopleAlarm {
    private String user_id;
    private String real_name;
    /**
     * count is a primitive int, so an entry built without a count reports 0 alarms rather than
     * null.
     */
    private int count;
    /**
     * day is kept as text; nothing here parses it or checks its format.
     */
    private String day;
    private GenderBean gender;
    /**
     * age is text, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String age;
    private String avatar;
    private String mobile;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public GenderBean getGender() {
        return gender;
    }

    public void setGender(GenderBean gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Static nested, so it can be created without a PeopleAlarm; a null name is stored as is.
     */
    public static class GenderBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
