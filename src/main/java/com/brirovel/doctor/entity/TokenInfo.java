/*
 * Plain data holder for the login answer. The profile sits in ExtBean, which uses NameValueBean
 * for hospital, department and job type and StatusBean for certification. ext and those four
 * nested fields start as empty instances, so their getters return non-null values until a setter
 * stores null.
 */
package com.brirovel.doctor.entity;

/**
 * The signed-in doctor as the login answers it: the session token, the IM user id, when the token
 * expires (milliseconds) and the doctor's profile in ext.
 */
public class TokenInfo {
    private String token;
    private String user_id;
    private String real_name;
    private String mobile;
    /**
     * A long, so millisecond values fit; it stays 0 when the answer lacks it.
     */
    private long expire_time;
    /**
     * The default instance keeps getExt().getHospital() and similar chains from failing when the
     * answer has no ext.
     */
    private ExtBean ext = new ExtBean();

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    /**
     * The doctor's profile. Its own user_id is kept apart from the outer TokenInfo user_id, and
     * the code does not tie the two together.
     */
    public static class ExtBean {
        private String avatar;
        private String user_id;
        private String strong_something;
        private String doctor_describe;
        /**
         * Each dictionary field starts with an empty entry, so getName() returns null rather than
         * the entry itself being null.
         */
        private NameValueBean hospital = new NameValueBean();
        private NameValueBean medical_department = new NameValueBean();
        private NameValueBean job_type = new NameValueBean();
        private StatusBean status = new StatusBean();

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getStrong_something() {
            return strong_something;
        }

        public void setStrong_something(String strong_something) {
            this.strong_something = strong_something;
        }

        public String getDoctor_describe() {
            return doctor_describe;
        }

        public void setDoctor_describe(String doctor_describe) {
            this.doctor_describe = doctor_describe;
        }

        public NameValueBean getHospital() {
            return hospital;
        }

        public void setHospital(NameValueBean hospital) {
            this.hospital = hospital;
        }

        public NameValueBean getMedical_department() {
            return medical_department;
        }

        public void setMedical_department(NameValueBean medical_department) {
            this.medical_department = medical_department;
        }

        public NameValueBean getJob_type() {
            return job_type;
        }

        public void setJob_type(NameValueBean job_type) {
            this.job_type = job_type;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }
    }

    /** A dictionary entry: its name, its value and, for departments, the department id. */
    public static class NameValueBean {
        private String name;
        private String value;
        /**
         * Stays null for entries that are not departments.
         */
        private String department_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }
    }

    /** The doctor's certification status: 1 is certified. */
    public static class StatusBean {
        private String name;
        /**
         * An int that defaults to 0 when the answer lacks it, which does not mean certified.
         */
        private int value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
