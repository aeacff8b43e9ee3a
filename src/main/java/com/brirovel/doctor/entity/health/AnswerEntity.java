/*
 * Holds one answer to a title: who answered (doctor id, name and photo), the answer text and
 * photos, its scope and status, and create, delete and update stamps. Fields keep the snake_case
 * keys of the sample below and are reached only through getters and setters.
 */
package com.brirovel.doctor.entity.health;

public class AnswerEntity {

    /**
     * answer_id : 30
     * title_id : 8
     * doctor_name : 无名氏医生
     * doctor_photo : null
     * create_at : 1590456143
     * delete_at : 0
     * update_at : 1590470649
     * answer : 是是是
     * photos : null
     * answer_scope : 2
     * status : 2
     */

    private String answer_id;
    private String title_id;
    private String doctor_id;
    private String doctor_name;
    /**
     * Typed as Object because the sample shows null here, so a caller must check for null and the
     * runtime type before using it; photos is declared the same way.
     */
    private Object doctor_photo;
    /**
     * create_at is a long while update_at below is an int; the sample stamps 1590456143 and
     * 1590470649 are both under the int limit of 2147483647.
     */
    private long create_at;
    private int delete_at;
    private int update_at;
    private String answer;
    private Object photos;
    /**
     * answer_scope and status are bare ints whose meanings are not fixed in this class; the sample
     * has 2 for both.
     */
    private int answer_scope;
    private int status;

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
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

    public Object getDoctor_photo() {
        return doctor_photo;
    }

    public void setDoctor_photo(Object doctor_photo) {
        this.doctor_photo = doctor_photo;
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

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Object getPhotos() {
        return photos;
    }

    public void setPhotos(Object photos) {
        this.photos = photos;
    }

    public int getAnswer_scope() {
        return answer_scope;
    }

    public void setAnswer_scope(int answer_scope) {
        this.answer_scope = answer_scope;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
