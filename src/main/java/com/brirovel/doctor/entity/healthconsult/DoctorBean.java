/*
 * Holds one doctor as plain fields, each with a getter and setter and no logic or checks, so every
 * getter returns what was last set, or null before that. The accessor names keep the fields'
 * underscores, so under the JavaBeans naming rule getUser_id and setUser_id describe a property
 * named user_id.
 */
package com.brirovel.doctor.entity.healthconsult;

/**
 * A doctor of the doctor lists: id, name, title (job_type.name), speciality, price and avatar.
 */
public class DoctorBean {
    private String user_id;
    private String real_name;
    /**
     * The title sits one level down, in getJob_type().getName(), so job_type must be non-null
     * before the name can be read.
     */
    private JobTypeBean job_type;
    private String strong_something;
    /**
     * Kept as text; nothing here parses or formats it.
     */
    private String price;
    private String avatar;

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

    public JobTypeBean getJob_type() {
        return job_type;
    }

    public void setJob_type(JobTypeBean job_type) {
        this.job_type = job_type;
    }

    public String getStrong_something() {
        return strong_something;
    }

    public void setStrong_something(String strong_something) {
        this.strong_something = strong_something;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public static class JobTypeBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
