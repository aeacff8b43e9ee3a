package com.brirovel.doctor.entity;

import java.util.List;

/**
 * One IM message as the server keeps it in the web format (message history of a
 * consultation): sender, element type ("TIMTextElem", "TIMImageElem", "TIMFileElem",
 * "TIMCustomElem"), payload of that type, time in seconds and read flag (1 = read).
 * The payload is parsed into TextBean, imageBean or fileBean according to type.
 */
public class TIMWebMessage {
    private String from;
    private String type;
    private Object payload;
    private int time;
    private int isRead;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Payload of a text message.
     */
    public static class TextBean {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Payload of an image message: the image in its sizes.
     */
    public static class imageBean {
        private List<ImageInfoArrayBean> imageInfoArray;

        public List<ImageInfoArrayBean> getImageInfoArray() {
            return imageInfoArray;
        }

        public void setImageInfoArray(List<ImageInfoArrayBean> imageInfoArray) {
            this.imageInfoArray = imageInfoArray;
        }

        /**
         * One size of the image; sizeType is the TIM image level.
         */
        public static class ImageInfoArrayBean {
            private String imageUrl;
            private int sizeType;
            private int width;
            private int height;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getSizeType() {
                return sizeType;
            }

            public void setSizeType(int sizeType) {
                this.sizeType = sizeType;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }

    /**
     * Payload of a file message.
     */
    public static class fileBean {
        private String fileName;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
