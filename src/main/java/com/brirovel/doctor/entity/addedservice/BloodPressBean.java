package com.brirovel.doctor.entity.addedservice;

/**
 * One blood pressure reading of a patient's chart: systolic and diastolic pressure and the
 * date label of the point.
 */
public class BloodPressBean {
    private int sbp;
    private int dbp;
    private String date;

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
