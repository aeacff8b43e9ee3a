package com.brirovel.doctor.entity.healthrecord;

/**
 * One dated entry of a health record's history (disease, operation, trauma, transfusion): its name
 * and its time in epoch milliseconds.
 */
public class selectTimeItemBean {

    private String name;
    private long time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
