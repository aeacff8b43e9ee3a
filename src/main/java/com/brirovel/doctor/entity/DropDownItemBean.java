package com.brirovel.doctor.entity;

/**
 * One option of a follow-up dictionary list (getAllSelect data, keyed by dictionary name).
 * Spinners show it through an ArrayAdapter, so toString() gives the name.
 */
public class DropDownItemBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * ArrayAdapter shows each item through toString(), so this gives the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
