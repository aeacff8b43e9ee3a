package com.brirovel.doctor.entity.healthrecord;

/**
 * One option of a health-record selector: its name and its int value. Spinners show it through
 * toString, which gives the name.
 */
public class selectIntItemBean {

    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
