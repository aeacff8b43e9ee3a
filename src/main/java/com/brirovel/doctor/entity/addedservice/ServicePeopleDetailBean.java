package com.brirovel.doctor.entity.addedservice;

/**
 * One ECG task of a patient: the business code its result is fetched by, and status (0 = checking).
 */
public class ServicePeopleDetailBean {
    private String business_code;
    private int status;

    public String getBusiness_code() {
        return business_code;
    }

    public void setBusiness_code(String business_code) {
        this.business_code = business_code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
