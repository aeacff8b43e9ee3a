/*
 * Pairs a date string with a heartPate string as one reading; both stay text, and nothing here
 * parses or validates them.
 */
package com.brirovel.doctor.entity.agentinfo;

public class BloodRateBean {

    private String date;
    private String heartPate;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHeartPate() {
        return heartPate;
    }

    public void setHeartPate(String heartPate) {
        this.heartPate = heartPate;
    }
}
