/*
 * Holds one user's service settings as a mutable bean: on/off switches for several kinds of
 * service, most of them paired with a price, plus three number fields named as timestamps. Each
 * private field is reached through a plain getter and setter that stores or returns the value as
 * is. Nothing is validated, computed or kept in sync, so a price can be set while its switch is
 * false, and callers decide how the two relate.
 */
package com.brirovel.doctor.entity.mine;

public class AuthorInfoBean {

    private String user_id;
    /**
     * Unlike most of the other switches, this one has no matching price field; like every boolean
     * here it reads false until set.
     */
    private boolean open_online_Interrogation;
    private boolean open_consultation;
    /**
     * Prices are kept as text, so nothing here checks that they are numeric. A caller doing
     * arithmetic must parse them and handle null, which is what each price holds before its setter
     * runs.
     */
    private String consultation_price;
    private boolean open_voice;
    private String voice_price;
    private boolean open_video;
    private String video_price;
    private boolean open_group_consultation;
    private String group_consultation_price;
    private boolean open_appointment;
    private String appointment_price;
    /**
     * This switch is an int, not a boolean like its siblings, so its getter is
     * getOpen_private_doctor rather than an is-prefixed one, and an unset value reads as 0.
     */
    private int open_private_doctor;
    private String private_doctor_price;
    /**
     * create_at is a long while delete_at and update_at are int, so the latter two cannot hold
     * values beyond the int range; all three read 0 when never set.
     */
    private long create_at;
    private int delete_at;
    private int update_at;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Boolean getters use the is prefix, following the JavaBeans naming rule for boolean
     * properties; renaming them changes the property name under that rule.
     */
    public boolean isOpen_online_Interrogation() {
        return open_online_Interrogation;
    }

    public void setOpen_online_Interrogation(boolean open_online_Interrogation) {
        this.open_online_Interrogation = open_online_Interrogation;
    }

    public boolean isOpen_consultation() {
        return open_consultation;
    }

    public void setOpen_consultation(boolean open_consultation) {
        this.open_consultation = open_consultation;
    }

    public String getConsultation_price() {
        return consultation_price;
    }

    public void setConsultation_price(String consultation_price) {
        this.consultation_price = consultation_price;
    }

    public boolean isOpen_voice() {
        return open_voice;
    }

    public void setOpen_voice(boolean open_voice) {
        this.open_voice = open_voice;
    }

    public String getVoice_price() {
        return voice_price;
    }

    public void setVoice_price(String voice_price) {
        this.voice_price = voice_price;
    }

    public boolean isOpen_video() {
        return open_video;
    }

    public void setOpen_video(boolean open_video) {
        this.open_video = open_video;
    }

    public String getVideo_price() {
        return video_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public boolean isOpen_group_consultation() {
        return open_group_consultation;
    }

    public void setOpen_group_consultation(boolean open_group_consultation) {
        this.open_group_consultation = open_group_consultation;
    }

    public String getGroup_consultation_price() {
        return group_consultation_price;
    }

    public void setGroup_consultation_price(String group_consultation_price) {
        this.group_consultation_price = group_consultation_price;
    }

    public boolean isOpen_appointment() {
        return open_appointment;
    }

    public void setOpen_appointment(boolean open_appointment) {
        this.open_appointment = open_appointment;
    }

    public String getAppointment_price() {
        return appointment_price;
    }

    public void setAppointment_price(String appointment_price) {
        this.appointment_price = appointment_price;
    }

    public int getOpen_private_doctor() {
        return open_private_doctor;
    }

    /**
     * Accepts any int, since no range is checked here.
     */
    public void setOpen_private_doctor(int open_private_doctor) {
        this.open_private_doctor = open_private_doctor;
    }

    public String getPrivate_doctor_price() {
        return private_doctor_price;
    }

    public void setPrivate_doctor_price(String private_doctor_price) {
        this.private_doctor_price = private_doctor_price;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }

    public int getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(int update_at) {
        this.update_at = update_at;
    }
}
