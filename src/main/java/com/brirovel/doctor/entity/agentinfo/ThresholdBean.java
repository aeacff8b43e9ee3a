/*
 * Holds one user's low and high bounds, as _l and _h pairs, for heart rate, systolic and diastolic
 * pressure, temperature, BMI and sugar. It is a plain get/set holder. Nothing checks that a low
 * bound is below its high bound, or that a pair was set at all.
 */
package com.brirovel.doctor.entity.agentinfo;

public class ThresholdBean {

    private String user_id;
    /**
     * Heart rate, pressure and temperature bounds are float, while BMI and sugar bounds are
     * double. A double passed to a float setter needs an explicit cast and keeps only about seven
     * significant digits.
     */
    private float theshold_heartrate_h;
    private float theshold_heartrate_l;
    private float systolic_pressure_h;
    private float systolic_pressure_l;
    /**
     * Unlike the other pairs, the diastolic pair declares its low bound before its high one; the
     * accessors match by name, not by position.
     */
    private float diastolic_pressure_l;
    private float diastolic_pressure_h;
    private float temperature_h;
    private float temperature_l;
    /**
     * Every bound is primitive, so an unset bound reads 0.0, which cannot be told apart from a
     * bound really set to 0.
     */
    private double bmi_l;
    private double bmi_h;
    private double sugar_h;
    private double sugar_l;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public float getTheshold_heartrate_h() {
        return theshold_heartrate_h;
    }

    public void setTheshold_heartrate_h(float theshold_heartrate_h) {
        this.theshold_heartrate_h = theshold_heartrate_h;
    }

    public float getTheshold_heartrate_l() {
        return theshold_heartrate_l;
    }

    public void setTheshold_heartrate_l(float theshold_heartrate_l) {
        this.theshold_heartrate_l = theshold_heartrate_l;
    }

    public float getSystolic_pressure_h() {
        return systolic_pressure_h;
    }

    public void setSystolic_pressure_h(float systolic_pressure_h) {
        this.systolic_pressure_h = systolic_pressure_h;
    }

    public float getSystolic_pressure_l() {
        return systolic_pressure_l;
    }

    public void setSystolic_pressure_l(float systolic_pressure_l) {
        this.systolic_pressure_l = systolic_pressure_l;
    }

    public float getDiastolic_pressure_l() {
        return diastolic_pressure_l;
    }

    public void setDiastolic_pressure_l(float diastolic_pressure_l) {
        this.diastolic_pressure_l = diastolic_pressure_l;
    }

    public float getDiastolic_pressure_h() {
        return diastolic_pressure_h;
    }

    public void setDiastolic_pressure_h(float diastolic_pressure_h) {
        this.diastolic_pressure_h = diastolic_pressure_h;
    }

    public float getTemperature_h() {
        return temperature_h;
    }

    public void setTemperature_h(float temperature_h) {
        this.temperature_h = temperature_h;
    }

    public float getTemperature_l() {
        return temperature_l;
    }

    public void setTemperature_l(float temperature_l) {
        this.temperature_l = temperature_l;
    }

    public double getBmi_l() {
        return bmi_l;
    }

    public void setBmi_l(double bmi_l) {
        this.bmi_l = bmi_l;
    }

    public double getBmi_h() {
        return bmi_h;
    }

    public void setBmi_h(double bmi_h) {
        this.bmi_h = bmi_h;
    }

    public double getSugar_h() {
        return sugar_h;
    }

    public void setSugar_h(double sugar_h) {
        this.sugar_h = sugar_h;
    }

    public double getSugar_l() {
        return sugar_l;
    }

    public void setSugar_l(double sugar_l) {
        this.sugar_l = sugar_l;
    }
}
