/*
 * Holds four int counts, private, online, remote and prescription, each with a getter and setter
 * and each 0 until set.
 */
package com.brirovel.doctor.entity.home;

public class HomeCountBean {
    private int privateCount;
    private int onlineCount;
    /**
     * A single remote count, whereas ConsultCountBean splits remote counts over two fields; no
     * code here converts between the two beans.
     */
    private int remoteCount;
    private int prescriptionCount;

    public int getPrivateCount() {
        return privateCount;
    }

    public void setPrivateCount(int privateCount) {
        this.privateCount = privateCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getRemoteCount() {
        return remoteCount;
    }

    public void setRemoteCount(int remoteCount) {
        this.remoteCount = remoteCount;
    }

    public int getPrescriptionCount() {
        return prescriptionCount;
    }

    public void setPrescriptionCount(int prescriptionCount) {
        this.prescriptionCount = prescriptionCount;
    }
}
