/*
 * Data holder for a finished record. It reuses BloodPressDataUnfinishBean.UserBean for the
 * patient, so finished and unfinished records share one patient shape, and it keeps day and night
 * readings in two separate lists of the same reading type.
 */
package com.brirovel.doctor.entity.addedservice;

import java.util.List;

/**
 * A finished dynamic blood pressure record: its patient, times (yyyy-MM-dd HH:mm), diagnosis and
 * result, and the day and the night readings.
 */
public class BloodPressDataBean {
    /**
     * Typed by the nested class of BloodPressDataUnfinishBean, so a change to that class changes
     * this record too.
     */
    private BloodPressDataUnfinishBean.UserBean user;
    private String start;
    private String end;
    private String diagnosis;
    private String result;

    public BloodPressDataUnfinishBean.UserBean getUser() {
        return user;
    }

    public void setUser(BloodPressDataUnfinishBean.UserBean user) {
        this.user = user;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Both lists stay null until set; callers must check for null before iterating.
     */
    private List<DayBean> day;
    private List<DayBean> night;

    public List<DayBean> getDay() {
        return day;
    }

    public void setDay(List<DayBean> day) {
        this.day = day;
    }

    public List<DayBean> getNight() {
        return night;
    }

    public void setNight(List<DayBean> night) {
        this.night = night;
    }

    /**
     * One reading: pressures as text, heart rate, and its time.
     */
    public static class DayBean {
        /**
         * Pressures are Strings here but ints in BloodPressBean, so chart code must parse them and
         * handle non-numeric text.
         */
        private String sbp;
        private String dbp;
        /**
         * An int that defaults to 0 when absent.
         */
        private int heart_pate;
        /**
         * Named datetime, while the matching reading in BloodPressDataUnfinishBean is named time.
         */
        private String datetime;

        public String getSbp() {
            return sbp;
        }

        public void setSbp(String sbp) {
            this.sbp = sbp;
        }

        public String getDbp() {
            return dbp;
        }

        public void setDbp(String dbp) {
            this.dbp = dbp;
        }

        public int getHeart_pate() {
            return heart_pate;
        }

        public void setHeart_pate(int heart_pate) {
            this.heart_pate = heart_pate;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}
