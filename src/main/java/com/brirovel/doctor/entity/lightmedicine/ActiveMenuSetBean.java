/*
 * Wraps one AppMenusBean with two flags, whether it is active and whether it is in edit mode, and
 * serves as the entry type of AllMenuSetBean lists.
 */
package com.brirovel.doctor.entity.lightmedicine;

public class ActiveMenuSetBean {
    private AppMenusBean menusBean;
    private boolean isActive;
    /**
     * Edit mode starts false under both constructors; only setEdit changes it.
     */
    private boolean isEdit=false;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public ActiveMenuSetBean() {
    }

    public ActiveMenuSetBean(AppMenusBean menusBean, boolean isActive) {
        this.menusBean = menusBean;
        this.isActive = isActive;
    }

    public AppMenusBean getMenusBean() {
        return menusBean;
    }

    public void setMenusBean(AppMenusBean menusBean) {
        this.menusBean = menusBean;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
