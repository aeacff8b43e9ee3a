/*
 * Carries one patient from a search as plain fields, each with a getter and a setter. Gender and
 * nation come as small nested objects that hold only a name, while birthday is a number and the
 * two conditions are boolean flags.
 */
package com.brirovel.doctor.entity.addedservice;

/**
 * A patient found by a search, to enrol in a service or an outpatient visit; birthday is in
 * milliseconds, isGxy / isTnb mark hypertension and diabetes.
 */
public class ServicePeopleBean {
    private String user_id;
    private String real_name;
    private String idcard;
    private String avatar;
    private GenderBean gender;
    /**
     * The birthday is a primitive long, so an unset birthday reads as 0, not null. As
     * milliseconds, 0 is the start of the epoch, not "unknown", so a missing date cannot be told
     * apart from that instant.
     */
    private long birthday;
    private NationBean nation;
    /**
     * Primitive flags default to false, so a missing value reads the same as "does not have it".
     */
    private boolean isGxy;
    private boolean isTnb;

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

    public GenderBean getGender() {
        return gender;
    }

    public void setGender(GenderBean gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public NationBean getNation() {
        return nation;
    }

    public void setNation(NationBean nation) {
        this.nation = nation;
    }

    /**
     * The bean pattern adds "is" to the field isGxy, which gives the getter isIsGxy and the setter
     * setIsGxy. Renaming the field means renaming both accessors.
     */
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

    /**
     * Both nested classes are static, so they are built without an outer bean, and each keeps only
     * a name. getGender and getNation return null when nothing was set, so getGender().getName()
     * needs a null test first.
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

    public static class NationBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
