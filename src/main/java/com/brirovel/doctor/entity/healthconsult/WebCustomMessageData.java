/*
 * Mirrors CustomMessageData field for field, but keeps extension as a String instead of a nested
 * ExtensionBean.
 */
package com.brirovel.doctor.entity.healthconsult;

public class WebCustomMessageData {

    /**
     * description : 您好，已同意您的视频问诊邀请，我很理解您的处境，并给予你我专业意见和解答，请您放心我一定竭尽全力为您服务。
     * extension : {"platform":2,"time":"1546249200","ask_type":0}
     * data : {"status":"CONTINUE"}
     * resId : 0
     */

    public String description;
    public String extension;
    public String data;
    public int resId;

    public WebCustomMessageData() {
    }

}
