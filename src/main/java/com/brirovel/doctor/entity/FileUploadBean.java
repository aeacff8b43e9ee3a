package com.brirovel.doctor.entity;

/**
 * Reply of a file upload: url of the stored file and small, the url of its thumbnail.
 * path is the local file the caller uploads; it is set on the client, not by the server.
 */
public class FileUploadBean {
    private String url;
    private String small;
    private String path;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
