/*
 * Carries seven int counts named after the sample keys (tuwen, phone, video, prescription,
 * remoteSQ, remoteSD, private), each behind its own getter and setter.
 */
package com.brirovel.doctor.entity.home;

public class ConsultCountBean {

    /**
     * "tuwenCount": 3,
     * "phoneCount": 3,
     * "videoCount": 3,
     * "prescriptionCount": 2,
     * "remoteSQCount": 2,
     * "remoteSDCount": 2,
     * "privateCount": 2
     */

    private int tuwenCount;
    /**
     * Field names match the sample keys exactly, in camelCase unlike the snake_case beans
     * elsewhere; every count is 0 until its setter runs, and the sample values are 3 for the first
     * three and 2 for the rest.
     */
    private int phoneCount;
    private int videoCount;
    private int prescriptionCount;
    /**
     * remoteSQCount and remoteSDCount are separate counters; nothing in this class sums them.
     */
    private int remoteSQCount;
    private int remoteSDCount;
    private int privateCount;

    public int getTuwenCount() {
        return tuwenCount;
    }

    public void setTuwenCount(int tuwenCount) {
        this.tuwenCount = tuwenCount;
    }

    public int getPhoneCount() {
        return phoneCount;
    }

    public void setPhoneCount(int phoneCount) {
        this.phoneCount = phoneCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getPrescriptionCount() {
        return prescriptionCount;
    }

    public void setPrescriptionCount(int prescriptionCount) {
        this.prescriptionCount = prescriptionCount;
    }

    public int getRemoteSQCount() {
        return remoteSQCount;
    }

    public void setRemoteSQCount(int remoteSQCount) {
        this.remoteSQCount = remoteSQCount;
    }

    public int getRemoteSDCount() {
        return remoteSDCount;
    }

    public void setRemoteSDCount(int remoteSDCount) {
        this.remoteSDCount = remoteSDCount;
    }

    public int getPrivateCount() {
        return privateCount;
    }

    public void setPrivateCount(int privateCount) {
        this.privateCount = privateCount;
    }
}
