package com.brirovel.doctor.entity.mine;

/**
 * One saved handwritten signature of the doctor: its id, the picture's url and whether it is the
 * default one (1).
 */
public class SignBean {

    private String id;
    private String url;
    private int is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
