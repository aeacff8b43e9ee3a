package com.brirovel.doctor.entity.addedservice;

/**
 * A blood pressure device that can be given to a patient, by serial number.
 */
public class EquipmentBean {
    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
