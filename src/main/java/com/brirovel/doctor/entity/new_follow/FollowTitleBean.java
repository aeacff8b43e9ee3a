package com.brirovel.doctor.entity.new_follow;

import java.util.List;

/**
 * One section of a follow-up record as shown on screen: its title and its rows.
 */
public class FollowTitleBean {

    private String title;
    private List<FollowContentBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FollowContentBean> getItems() {
        return items;
    }

    public void setItems(List<FollowContentBean> items) {
        this.items = items;
    }
}
