package com.brirovel.doctor.entity.lightmedicine;

/**
 * One menu module of the home page: its name, resKey (the name of its mipmap icon) and id. The
 * chosen list is kept as JSON in the "modules" preference.
 */
public class AppMenusBean {

    private String name;
    private String resKey;
    private String id;

    public AppMenusBean() {
    }

    public AppMenusBean(String name, String resKey, String id) {
        this.name = name;
        this.resKey = resKey;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResKey() {
        return resKey;
    }

    public void setResKey(String resKey) {
        this.resKey = resKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
