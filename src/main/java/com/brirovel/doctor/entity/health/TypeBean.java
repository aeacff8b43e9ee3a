package com.brirovel.doctor.entity.health;

/**
 * An entry of the member info grid: its name and icon resource. Built on the client.
 */
public class TypeBean {
    private String name;
    private int image;

    public TypeBean() {
    }

    public TypeBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
