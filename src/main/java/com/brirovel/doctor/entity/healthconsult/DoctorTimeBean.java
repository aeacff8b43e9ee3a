package com.brirovel.doctor.entity.healthconsult;

/**
 * A bookable time slot of a doctor, start and end in milliseconds.
 */
public class DoctorTimeBean {
    private long start_time;
    private long end_time;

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
