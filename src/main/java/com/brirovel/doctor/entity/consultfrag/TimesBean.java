package com.brirovel.doctor.entity.consultfrag;

/**
 * A voice or video consultation time slot of one day: its record id, start and end (ms).
 */
public class TimesBean {
    private String record_id;
    private long start_time;
    private long end_time;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
}
