package com.brirovel.doctor.entity;

/**
 * A named option with a text value, as health records and follow-up forms carry them
 * (allergies, insurance types, gender, nation ...). value is compared with equals.
 */
public class SelectItemBean {
    private String name;
    private String value;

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
}
