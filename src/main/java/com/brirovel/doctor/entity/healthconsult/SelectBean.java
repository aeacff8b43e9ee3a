package com.brirovel.doctor.entity.healthconsult;

/**
 * A selectable city or area of the region picker. Built on the client.
 */
public class SelectBean {
    private String name;
    private String id;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
