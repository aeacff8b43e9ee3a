/*
 * A plain holder for one displayed row of a follow-up record, with no logic beyond its
 * constructors, getters and setters, and no checks on any value.
 */
package com.brirovel.doctor.entity.new_follow;

/**
 * One row of a follow-up record as shown on screen: title, unit and content text. When img is
 * true the content is a picture URL, drawn imgWidth x imgHeight pixels.
 */
public class FollowContentBean {

    private String title;
    private String unit;
    private String content;
    /**
     * img defaults to false, so rows built with the no-argument or three-argument constructor are
     * text rows.
     */
    private boolean img;
    /**
     * No constructor sets imgWidth or imgHeight, so both stay 0 until their setters are called;
     * they only matter when img is true.
     */
    private int imgWidth;
    private int imgHeight;

    public FollowContentBean() {
    }

    public FollowContentBean(String title, String unit, String content) {
        this.title = title;
        this.unit = unit;
        this.content = content;
    }

    /**
     * Use this constructor to mark an image row, then set its size separately, because the size is
     * left at 0 here.
     */
    public FollowContentBean(String title, String unit, String content, boolean img) {
        this.title = title;
        this.unit = unit;
        this.content = content;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isImg() {
        return img;
    }

    public void setImg(boolean img) {
        this.img = img;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }
}
