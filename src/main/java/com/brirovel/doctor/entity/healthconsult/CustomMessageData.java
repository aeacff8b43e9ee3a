/*
 * Holds a custom chat message as public fields: a description, an ExtensionBean of call details, a
 * data string and a resId.
 */
package com.brirovel.doctor.entity.healthconsult;

public class CustomMessageData {

    /**
     * description : 您好，已同意您的视频问诊邀请，我很理解您的处境，并给予你我专业意见和解答，请您放心我一定竭尽全力为您服务。
     * extension : {"platform":2,"time":"1546249200","ask_type":0}
     * data : {"status":"CONTINUE"}
     * resId : 0
     */

    public String description;
    public ExtensionBean extension;
    public String data;
    public int resId;

    /**
     * Creates the ExtensionBean up front, so right after construction extension is not null and
     * callers can set its fields directly.
     */
    public CustomMessageData() {
        extension = new ExtensionBean();
    }

    public static class ExtensionBean {
        /**
         * platform : 2
         * time : 1546249200
         * ask_type : 0
         */

        public String user_id;
        public int platform;
        public String time;
        public int ask_type;
        public String status;
        public String record_id;
        public String huanzhe_id;
        public String doctor_name;
        public String doctor_avatar;
        public int roomId;

    }
}
