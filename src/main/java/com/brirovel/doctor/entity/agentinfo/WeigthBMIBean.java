/*
 * Holds one chart point of weight, BMI and date as three strings. Nothing is parsed, so numeric
 * use needs conversion, and any unset field is null.
 */
package com.brirovel.doctor.entity.agentinfo;

/**
 * One weight / BMI reading of a chart and its date label.
 */
public class WeigthBMIBean {
    private String weight;
    private String bmi;
    private String date;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
