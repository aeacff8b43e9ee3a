/*
 * Keeps one row of the received remote-consultation list as mutable fields with getters and
 * setters, plus a nested StatusBean wrapping an int. user_gxy and user_tnb are typed Object, so a
 * value of any type is stored as given with no type check. The create, start and end times are
 * longs that read 0 when unset, and status starts null until set.
 */
package com.brirovel.doctor.entity.farask;

/**
 * A remote consultation another doctor asked of me: the applying doctor, the patient (user_gxy and
 * user_tnb are only tested for null), status (value 2 accepted, 3 finished, 4 refused) and times (ms).
 */
public class ReceiveFarAskBean {
    private String record_id;
    private String doctor_name;
    private String doctor_hospital;
    private String doctor_dept;
    private String doctor_avatar;
    private String user_name;
    /**
     * Declared Object, so a non-null value of any kind counts as present, and casting it to a
     * concrete type is left to the caller.
     */
    private Object user_gxy;
    private Object user_tnb;
    private StatusBean status;
    /**
     * create_at, start_time and end_time are three separate ms values; create_at is not derived
     * from the other two.
     */
    private long create_at;
    private long start_time;
    private long end_time;
    /**
     * Nothing here ties refuse_reason to status 4; it can be set or null under any status.
     */
    private String refuse_reason;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_hospital() {
        return doctor_hospital;
    }

    public void setDoctor_hospital(String doctor_hospital) {
        this.doctor_hospital = doctor_hospital;
    }

    public String getDoctor_dept() {
        return doctor_dept;
    }

    public void setDoctor_dept(String doctor_dept) {
        this.doctor_dept = doctor_dept;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    /**
     * This StatusBean is its own class, separate from the ones in FarAskDetailBean and
     * SendFarAskBean despite the same shape, so one cannot be assigned to another.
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
