package com.brirovel.doctor.entity.agentinfo;

/**
 * One blood sugar reading of a chart and its date label.
 */
public class BloodSugurBean {
    private String value;
    private String date;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
