/*
 * Holds one weight measurement as primitive floats plus a long stamp; bmi is stored as given and
 * never derived from stature and body_weight, and any field left unset reads 0 rather than null.
 */
package com.brirovel.doctor.entity.new_follow;

public class HealthstationWeightData {

    private float stature;
    private float body_weight;
    private float bmi;
    private long create_at;

    public float getStature() {
        return stature;
    }

    public void setStature(float stature) {
        this.stature = stature;
    }

    public float getBody_weight() {
        return body_weight;
    }

    public void setBody_weight(float body_weight) {
        this.body_weight = body_weight;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }
}
