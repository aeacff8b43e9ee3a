package com.brirovel.doctor.entity.outpatient.prescribe;

/**
 * One option of the prescription dropdowns (method, frequency, compliance), by name. Spinners show
 * it through toString, which gives the name.
 */
public class PrescribeTypeBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
