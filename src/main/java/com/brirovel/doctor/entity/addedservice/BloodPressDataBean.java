package com.brirovel.doctor.entity.addedservice;

import java.util.List;

/**
 * A finished dynamic blood pressure record: the day and the night readings.
 */
public class BloodPressDataBean {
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
        private String sbp;
        private String dbp;
        private int heart_pate;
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
