package com.brirovel.doctor.entity.oldcheck;

/**
 * One elderly check-up task: its name, value (the year id) and group_id. Kept as JSON in the
 * "grouplists" preference; the spinner shows it through toString, which gives the name.
 */
public class GroupBean {

    private String name;
    private String value;
    private String group_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    @Override
    public String toString() {
        return name;
    }
}
