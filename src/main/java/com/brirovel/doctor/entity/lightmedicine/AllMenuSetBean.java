/*
 * Groups ActiveMenuSetBean entries under one title.
 */
package com.brirovel.doctor.entity.lightmedicine;

import java.util.ArrayList;
import java.util.List;

public class AllMenuSetBean {
    private List<ActiveMenuSetBean> menusBeans=new ArrayList<>();
    private String title;

    public AllMenuSetBean() {
    }

    /**
     * Stores the given list reference as is, replacing the empty default, so a null argument
     * leaves menusBeans null and later changes to the caller's list show here.
     */
    public AllMenuSetBean(List<ActiveMenuSetBean> menusBeans, String title) {
        this.menusBeans = menusBeans;
        this.title = title;
    }

    public List<ActiveMenuSetBean> getMenusBean() {
        return menusBeans;
    }

    public void setMenusBean(List<ActiveMenuSetBean> menusBeans) {
        this.menusBeans = menusBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
