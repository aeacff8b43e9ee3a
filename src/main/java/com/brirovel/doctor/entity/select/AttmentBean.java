package com.brirovel.doctor.entity.select;

/**
 * One attachment of a remote consult: its file name, its local path and, once uploaded, its URL.
 */
public class AttmentBean {

    private String file_name;
    private String path;
    private String file_url;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
