package com.brirovel.doctor.entity.oldcheck;

/**
 * One member of an elderly check-up team, by name.
 */
public class OldDocBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
