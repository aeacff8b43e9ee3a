/*
 * Keeps one light-consultation record as mutable fields with getters and setters, plus two nested
 * wrappers, StatusBean and TypeBean, each holding a single int. Both wrappers start null, so
 * getStatus().getValue() and getType().getValue() need a set object first. The patient's rating is
 * split into evaluate, as free text, and score, as a float, and neither is derived from the other.
 * The photos list is stored and returned by reference.
 */
package com.brirovel.doctor.entity.health;

import java.util.List;

/**
 * A light consultation (picture, voice or video): the patient (birthday in ms; user_gxy and
 * user_tnb are only tested for null), the question, photos, the patient's rating, status
 * (value 1 waiting, 2 in progress, 3 finished, 4 refused) and type (value, the chat type).
 */
public class OnlineAskBean {
    private String record_id;
    private String user_id;
    private String user_name;
    /**
     * Named user_sex here, whereas other beans use gender or user_gender for the same kind of
     * value.
     */
    private String user_sex;
    /**
     * user_birthday is a long; unset, it reads 0.
     */
    private long user_birthday;
    private String user_nation;
    private String user_avatar;
    private Object user_gxy;
    private Object user_tnb;
    private String describe;
    /**
     * evaluate stays null until text is set, independent of whether score has been given.
     */
    private String evaluate;
    /**
     * score is a float, so half steps such as 4.5 fit; unset, it reads 0.0, and nothing here
     * bounds it to a range.
     */
    private float score;
    /**
     * The caller's list is stored as is; null and empty lists are both accepted.
     */
    private List<String> photos;
    private StatusBean status;
    private TypeBean type;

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

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    /**
     * StatusBean and TypeBean share a shape but are distinct types, so a status object cannot be
     * passed where a type is expected.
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

    /**
     * An unset value reads 0.
     */
    public static class TypeBean {
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
