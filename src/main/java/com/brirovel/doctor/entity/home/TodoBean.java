package com.brirovel.doctor.entity.home;

/**
 * One to-do entry of the home page. name is the kind of work (tuwenCount, phoneCount, videoCount,
 * yuanchengCount, orgUserCount, privateUserCount, followupCount).
 */
public class TodoBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
