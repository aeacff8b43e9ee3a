/*
 * One record row of a patient, holding a start time, a record id and a status object whose int
 * value gives the record's state.
 */
package com.brirovel.doctor.entity.addedservice;

/**
 * One dynamic blood pressure record of a patient: its id and status (value 1 = in progress).
 */
public class BloodPressPeopleBean {
    /**
     * A long that stays 0 when absent; the class itself does not fix its unit.
     */
    private long start_time;

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    private String record_id;
    private StatusBean status;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Holds only the int value; unset, it is 0, which is not the in-progress value 1.
     */
    public static class StatusBean {
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
