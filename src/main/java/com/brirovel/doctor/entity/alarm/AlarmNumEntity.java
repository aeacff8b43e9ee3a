/*
 * Carries three int counts (private, organization and bead house) as a plain bean with one getter
 * and setter each; every count starts at 0 until its setter is called.
 */
package com.brirovel.doctor.entity.alarm;

public class AlarmNumEntity {
    private int privateCount;
    private int organizationCount;
    private int beadHouseCount;

    public int getPrivateCount() {
        return privateCount;
    }

    public void setPrivateCount(int privateCount) {
        this.privateCount = privateCount;
    }

    public int getOrganizationCount() {
        return organizationCount;
    }

    public void setOrganizationCount(int organizationCount) {
        this.organizationCount = organizationCount;
    }

    public int getBeadHouseCount() {
        return beadHouseCount;
    }

    public void setBeadHouseCount(int beadHouseCount) {
        this.beadHouseCount = beadHouseCount;
    }
}
