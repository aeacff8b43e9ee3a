/*
 * Holds one row of the sent remote-consultation list as plain mutable fields, each with a getter
 * and setter, and a nested StatusBean wrapping an int. Patient fields carry a user_ prefix here,
 * unlike FarAskDetailBean, where the same facts are named gender, birthday and nation, so copying
 * between the two needs field-by-field mapping. Reference fields start null and numeric ones 0,
 * and nothing validates what the setters receive.
 */
package com.brirovel.doctor.entity.farask;

/**
 * A remote consultation I asked for: the patient (birthday in ms; user_gxy and user_tnb are only
 * tested for null), the remote doctor, status (value 1 pending, 3 finished, 4 refused) and times (ms).
 */
public class SendFarAskBean {
    private String record_id;
    private String user_name;
    private String user_gender;
    /**
     * user_birthday is a long; unset, it reads 0.
     */
    private long user_birthday;
    private String user_nation;
    private String user_avatar;
    /**
     * Declared Object, so the stored value's type is not checked when set.
     */
    private Object user_gxy;
    private Object user_tnb;
    private StatusBean status;
    /**
     * The span is end_time - start_time, e.g. 7,200,000 - 3,600,000 = 3,600,000 ms, one hour;
     * create_at is separate and not derived from either.
     */
    private long create_at;
    private long start_time;
    private long end_time;
    /**
     * Only the remote doctor's name is kept; this row has no id or avatar for that doctor.
     */
    private String remote_doctor_name;
    /**
     * refuse_reason is free text and is not tied to any status value by this class.
     */
    private String refuse_reason;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public long getUser_birthday() {
        return user_birthday;
    }

    public void setUser_birthday(long user_birthday) {
        this.user_birthday = user_birthday;
    }

    public String getUser_nation() {
        return user_nation;
    }

    public void setUser_nation(String user_nation) {
        this.user_nation = user_nation;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public Object getUser_gxy() {
        return user_gxy;
    }

    public void setUser_gxy(Object user_gxy) {
        this.user_gxy = user_gxy;
    }

    public Object getUser_tnb() {
        return user_tnb;
    }

    public void setUser_tnb(Object user_tnb) {
        this.user_tnb = user_tnb;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getRemote_doctor_name() {
        return remote_doctor_name;
    }

    public void setRemote_doctor_name(String remote_doctor_name) {
        this.remote_doctor_name = remote_doctor_name;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    /**
     * value is a primitive int and reads 0 if missing, a value outside the documented 1, 3 and 4.
     */
    public static class StatusBean {
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
