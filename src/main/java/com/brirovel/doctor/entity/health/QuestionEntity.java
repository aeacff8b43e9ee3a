/*
 * Holds one patient question as plain mutable fields with getters and setters, and no nested types
 * or logic. The question itself sits in the title_* fields, and the asker in user_name,
 * user_photo, sex, birthday and nation. photos is a list of url strings kept by reference. Every
 * reference field starts null, and birthday starts at 0.
 */
package com.brirovel.doctor.entity.health;

import java.util.List;

/**
 * A health question asked by a patient: its id, head line and description, the asker (birthday
 * in ms) and photo urls.
 */
public class QuestionEntity {
    /**
     * title_id is text, not a number, so ids compare as strings.
     */
    private String title_id;
    private String title_head;
    private String title_describe;
    private String user_name;
    private String user_photo;
    /**
     * sex is plain text with no fixed set of values enforced here.
     */
    private String sex;
    /**
     * An unset birthday reads 0.
     */
    private long birthday;
    private String nation;
    /**
     * photos starts null rather than empty, so it needs a null check before iterating.
     */
    private List<String> photos;

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getTitle_head() {
        return title_head;
    }

    public void setTitle_head(String title_head) {
        this.title_head = title_head;
    }

    public String getTitle_describe() {
        return title_describe;
    }

    public void setTitle_describe(String title_describe) {
        this.title_describe = title_describe;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
