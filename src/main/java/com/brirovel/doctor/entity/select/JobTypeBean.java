package com.brirovel.doctor.entity.select;

/**
 * One doctor grade to choose: its name and value.
 */
public class JobTypeBean {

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
