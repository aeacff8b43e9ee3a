/*
 * Groups a list of PeopleBean entries under one organization, identified by the bead_house_id
 * string and labelled by organization_name. It is a plain holder of get/set pairs with no logic.
 */
package com.brirovel.doctor.entity.agent;

import com.brirovel.doctor.entity.home.PeopleBean;

import java.util.List;

public class AgentTypeEntity {

    private String bead_house_id;

    private String organization_name;

    /**
     * Null until setUserList runs; the getter hands back that same list reference rather than a
     * copy.
     */
    private List<PeopleBean> userList;

    public String getBead_house_id() {
        return bead_house_id;
    }

    public void setBead_house_id(String bead_house_id) {
        this.bead_house_id = bead_house_id;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    public List<PeopleBean> getUserList() {
        return userList;
    }

    public void setUserList(List<PeopleBean> userList) {
        this.userList = userList;
    }
}
