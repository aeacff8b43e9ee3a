package com.brirovel.doctor.entity.oldcheck;

/**
 * One day of the elderly check-up chart: the day and how many were registered and finished.
 */
public class OldChartBean {

    private String day;
    private int registerCount;
    private int finishCount;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }
}
