package com.brirovel.doctor.entity.home;

/**
 * One home banner: the URL of its picture.
 */
public class BannerBean {

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
