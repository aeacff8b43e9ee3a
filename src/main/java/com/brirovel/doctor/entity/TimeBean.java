package com.brirovel.doctor.entity;

/**
 * One day of a date strip: name and value hold the date (or the report id for the
 * report history), shortDate the "MM-dd" form shown, select whether it is the chosen day.
 */
public class TimeBean {
    private String name;
    private String value;
    private String shortDate;
    private boolean select;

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

    public String getShortDate() {
        return shortDate;
    }

    public void setShortDate(String shortDate) {
        this.shortDate = shortDate;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
