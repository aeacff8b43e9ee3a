package com.brirovel.doctor.entity.alarm;

/**
 * A row of the patient and alarm lists, built on the client: the name shown, alarm count, day,
 * and the source bean in obj (parsed again when the row is opened).
 */
public class BaseListEntity {
    private String name;
    private int count;
    private String day;
    private Object obj;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
