/*
 * Holds one record of a bead house and its organization: an id, an organization name, a count, a
 * list of organization strings and create, delete and update stamps. All state sits in private
 * fields that are read and written only through matching getters and setters, with the field names
 * kept in snake_case.
 */
package com.brirovel.doctor.entity.alarm;

import java.util.List;

public class OldAgentEntity {

    private String bead_house_id;
    private long create_at;
    private int delete_at;
    private long update_at;
    private String organization_name;
    private int count;
    /**
     * Stays null until setOrganziations is called; the getter hands back the same list reference
     * that was stored, so changes made to it show through this object.
     */
    private List<String> organziations;

    public String getBead_house_id() {
        return bead_house_id;
    }

    public void setBead_house_id(String bead_house_id) {
        this.bead_house_id = bead_house_id;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getOrganziations() {
        return organziations;
    }

    public void setOrganziations(List<String> organziations) {
        this.organziations = organziations;
    }
}
