/*
 * Holds a full remote-consultation record as mutable fields, each with a getter and setter, and a
 * nested StatusBean that wraps the status as a single int. The type is a bare int while the status
 * is an object, so they are read differently: getType() directly, getStatus().getValue() through
 * the wrapper. Patient, remote side and applying doctor sit side by side as separate fields, and
 * none is derived from another. The two lists, photo urls as String and attachments as
 * AttmentBean, are stored and returned as the same list objects the caller passed in.
 */
package com.brirovel.doctor.entity.farask;

import com.brirovel.doctor.entity.select.AttmentBean;
import java.util.List;

/**
 * A remote consultation in full: type (1 regular, 2 urgent), status (value 1 pending, 2 accepted,
 * 3 finished, 4 refused), the patient (birthday in ms), the remote hospital, department and
 * doctor, the applying doctor, the time span (ms), texts, photo urls and attached files.
 */
public class FarAskDetailBean {
    /**
     * An unset type reads 0, which is neither of the two documented values.
     */
    private int type;
    /**
     * status starts null; read getStatus().getValue() only after a status has been set, or guard
     * for null.
     */
    private StatusBean status;
    private String record_id;
    private String user_id;
    private String user_name;
    private String user_avatar;
    /**
     * gender is plain text here, not a wrapper object as in PeopleAlarm.
     */
    private String gender;
    /**
     * An unset birthday reads 0, which cannot be told apart from a real stored value of 0.
     */
    private long birthday;
    private String nation;
    /**
     * isGxy and isTnb are primitive booleans and read false when unset, so absent data looks the
     * same as a negative flag.
     */
    private boolean isGxy;
    private boolean isTnb;
    /**
     * The remote hospital and department each come as a name and a separate id; setting a name
     * does not change its id, so the two must be set together to stay consistent.
     */
    private String remote_hospital;
    private String remote_hospital_id;
    private String remote_doctor_dept;
    private String remote_doctor_dept_id;
    private String remote_doctor_id;
    private String remote_doctor_name;
    private String remote_doctor_avatar;
    private String doctor_id;
    private String doctor_name;
    private String doctor_avatar;
    /**
     * start_time and end_time are both ms; end_time - start_time gives the span, e.g. 5,400,000 -
     * 3,600,000 = 1,800,000 ms, which is 30 minutes. Nothing here checks that end_time is not
     * before start_time.
     */
    private long start_time;
    private long end_time;
    /**
     * remote_conclusion, content, remote_requirement, remote_objective and refuse_reason are free
     * text with no length or null rules here.
     */
    private String remote_conclusion;
    private String content;
    /**
     * photos and files start null, not empty, so a caller must check for null before iterating.
     */
    private List<String> photos;
    private List<AttmentBean> files;
    private String remote_requirement;
    private String remote_objective;
    private String refuse_reason;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Bean-style boolean getter: the is prefix added to the field name isGxy gives isIsGxy, and
     * the same holds for isIsTnb.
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

    public String getRemote_hospital() {
        return remote_hospital;
    }

    public void setRemote_hospital(String remote_hospital) {
        this.remote_hospital = remote_hospital;
    }

    public String getRemote_hospital_id() {
        return remote_hospital_id;
    }

    public void setRemote_hospital_id(String remote_hospital_id) {
        this.remote_hospital_id = remote_hospital_id;
    }

    public String getRemote_doctor_dept() {
        return remote_doctor_dept;
    }

    public void setRemote_doctor_dept(String remote_doctor_dept) {
        this.remote_doctor_dept = remote_doctor_dept;
    }

    public String getRemote_doctor_dept_id() {
        return remote_doctor_dept_id;
    }

    public void setRemote_doctor_dept_id(String remote_doctor_dept_id) {
        this.remote_doctor_dept_id = remote_doctor_dept_id;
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

    public String getRemote_conclusion() {
        return remote_conclusion;
    }

    public void setRemote_conclusion(String remote_conclusion) {
        this.remote_conclusion = remote_conclusion;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPhotos() {
        return photos;
    }

    /**
     * The caller's list is kept by reference, not copied, so later changes made through either
     * reference show up in the bean.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<AttmentBean> getFiles() {
        return files;
    }

    /**
     * As with setPhotos, the caller's list itself is stored.
     */
    public void setFiles(List<AttmentBean> files) {
        this.files = files;
    }

    public String getRemote_requirement() {
        return remote_requirement;
    }

    public void setRemote_requirement(String remote_requirement) {
        this.remote_requirement = remote_requirement;
    }

    public String getRemote_objective() {
        return remote_objective;
    }

    public void setRemote_objective(String remote_objective) {
        this.remote_objective = remote_objective;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    /**
     * StatusBean wraps only the int value; an unset value reads 0, which lies outside the
     * documented 1 to 4.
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
