/*
 * Carries one remote-consultation list row as seven independent String fields, each with a getter
 * and setter and no logic. The row names two doctors side by side: the applying one in the
 * doctor_* fields and the remote one in the remote_doctor_* fields, each with an id, name and
 * avatar. Choosing which of the two is the chat partner happens outside this class; the bean only
 * keeps both. Every field starts null, and setters store whatever they receive, including null or
 * empty strings.
 */
package com.brirovel.doctor.entity.consultfrag;

/**
 * A remote consultation of the consult tab lists: the record and the applying doctor and the
 * remote doctor, either of whom is the chat partner.
 */
public class FarAskPeoPleMsgBean {
    /**
     * record_id ties the row to its consultation record; it is the only field not tied to one of
     * the two doctors.
     */
    private String record_id;
    private String doctor_id;
    private String doctor_name;
    private String doctor_avatar;
    /**
     * The remote_doctor_* fields mirror the doctor_* trio above, so a field added to one side has
     * no counterpart on the other unless it is added there too.
     */
    private String remote_doctor_id;
    private String remote_doctor_name;
    private String remote_doctor_avatar;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public String getRemote_doctor_id() {
        return remote_doctor_id;
    }

    public void setRemote_doctor_id(String remote_doctor_id) {
        this.remote_doctor_id = remote_doctor_id;
    }

    public String getRemote_doctor_name() {
        return remote_doctor_name;
    }

    public void setRemote_doctor_name(String remote_doctor_name) {
        this.remote_doctor_name = remote_doctor_name;
    }

    public String getRemote_doctor_avatar() {
        return remote_doctor_avatar;
    }

    public void setRemote_doctor_avatar(String remote_doctor_avatar) {
        this.remote_doctor_avatar = remote_doctor_avatar;
    }
}
