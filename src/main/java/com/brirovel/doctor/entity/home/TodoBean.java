package com.brirovel.doctor.entity.home;

/**
 * One to-do entry of the home page. name is the kind of work (tuwenCount, phoneCount, videoCount,
 * yuanchengCount, orgUserCount, privateUserCount, followupCount), title its label, count how many
 * wait.
 */
public class TodoBean {

    private String name;
    private String title;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
