/*
 * Holds a patient's latest vitals as eight strings with plain getters and setters. Every value is
 * text, so units and number formats are left to whoever fills and reads them, and an absent
 * reading stays null rather than 0.
 */
package com.brirovel.doctor.entity.outpatient.check;

/**
 * A patient's latest health data, used to fill the vital signs of the inquiry: height, weight,
 * BMI, temperature, blood sugar, pulse, systolic and diastolic pressure, all as text.
 */
public class TJBean {

    /**
     * These fields are strings, not numbers, and no parsing happens here; a caller that does
     * arithmetic, such as checking bmi against height and weight, must parse the text and handle
     * bad or null values itself.
     */
    private String stature;
    private String body_weight;
    private String bmi;
    private String temperature;
    private String blood_sugar_value;
    private String heart_pate;
    /**
     * sbp and dbp are independent strings, and nothing here checks that sbp is above dbp.
     */
    private String sbp;
    private String dbp;

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public String getBody_weight() {
        return body_weight;
    }

    public void setBody_weight(String body_weight) {
        this.body_weight = body_weight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getBlood_sugar_value() {
        return blood_sugar_value;
    }

    public void setBlood_sugar_value(String blood_sugar_value) {
        this.blood_sugar_value = blood_sugar_value;
    }

    public String getHeart_pate() {
        return heart_pate;
    }

    public void setHeart_pate(String heart_pate) {
        this.heart_pate = heart_pate;
    }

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
}
