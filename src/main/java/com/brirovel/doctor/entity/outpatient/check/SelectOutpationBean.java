package com.brirovel.doctor.entity.outpatient.check;

/**
 * One diagnosis that can be chosen for a visit: its name and code.
 */
public class SelectOutpationBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
