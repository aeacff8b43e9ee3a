package com.tencent.qcloud.tim.uikit.utils;

import java.util.List;

/**
 * An IM message in the web format that TIMUtil posts to the server. TIMUtil.objectToMap turns the
 * fields declared here into the keys of the posted JSON: type, payload, isRead, from, to, time,
 * protocol, flow.
 */
public class TIMWebMessage {

    private String type;
    private Object payload;
    private int isRead;
    private String from;
    private String to;
    private long time;
    private String protocol;
    private String flow;

    public void setType(String type) {
        this.type = type;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public static class TextBean {
        private String text;

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class imageBean {
        private List<ImageInfoArrayBean> imageInfoArray;

        public void setImageInfoArray(List<ImageInfoArrayBean> imageInfoArray) {
            this.imageInfoArray = imageInfoArray;
        }

        public static class ImageInfoArrayBean {
            private int height;
            private int width;
            private String imageUrl;

            public void setHeight(int height) {
                this.height = height;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }

    public static class fileBean {
        private String fileName;
        private int fileSize;
        private String fileUrl;
        private String uuid;

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * A custom message as the web reads it: extension and data both hold the extension JSON,
     * description holds its status.
     */
    public static class CustomMessageData {
        public String extension;
        public String data;
        public String description;

        /**
         * Read from the message's ext JSON and written back out, so it declares every key the app
         * puts there (see entity.healthconsult.CustomMessageData.ExtensionBean).
         */
        public static class ExtensionBean {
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
}
