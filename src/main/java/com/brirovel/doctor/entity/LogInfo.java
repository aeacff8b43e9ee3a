/*
 * Holds the five login values, which are set only in the constructor and read through getters.
 * There are no setters, so different credentials need a new instance.
 */
package com.brirovel.doctor.entity;

/**
 * What the login request sends; its getters are the body's keys.
 */
public class LogInfo {
    private String password;
    private String idcard;
    private String openid;
    private String platform;
    private String mobile_device;

    /**
     * Values are stored as given, nulls included. All five parameters are Strings, so arguments
     * passed in the wrong order still compile.
     */
    public LogInfo(String password, String idcard, String openid, String platform, String mobile_device) {
        this.password = password;
        this.idcard = idcard;
        this.openid = openid;
        this.platform = platform;
        this.mobile_device = mobile_device;
    }

    public String getPassword() {
        return password;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getMobile_device() {
        return mobile_device;
    }
}
