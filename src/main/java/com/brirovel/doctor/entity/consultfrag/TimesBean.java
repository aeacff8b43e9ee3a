package com.brirovel.doctor.entity.consultfrag;

/**
 * A voice or video consultation time slot of one day, by record id.
 */
public class TimesBean {
    private String record_id;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
