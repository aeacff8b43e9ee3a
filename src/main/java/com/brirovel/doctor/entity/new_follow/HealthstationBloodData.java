package com.brirovel.doctor.entity.new_follow;

/**
 * One blood-pressure reading taken at a health station: systolic, diastolic, heart rate and the
 * time it was made (epoch milliseconds).
 */
public class HealthstationBloodData {

    private int sbp;
    private int dbp;
    private int heartPate;
    private long create_at;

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

    public int getHeartPate() {
        return heartPate;
    }

    public void setHeartPate(int heartPate) {
        this.heartPate = heartPate;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }
}
