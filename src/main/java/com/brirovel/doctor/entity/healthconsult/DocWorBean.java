/*
 * Holds one consultation kind as five fields, set either all at once through the five-argument
 * constructor or one by one through setters after the no-argument constructor. price is text and
 * askType an int, and the closed state is marked in both, but they are independent fields: setting
 * one does not change the other.
 */
package com.brirovel.doctor.entity.healthconsult;

/**
 * A kind of consultation a doctor offers: name, description, price ("-1" when closed), icon
 * resource and ask type (-1 when closed). Built on the client.
 */
public class DocWorBean {
    private String name;
    private String desc;
    /**
     * price is text, so comparing it with "-1" is a string comparison, not a numeric one.
     */
    private String price;
    /**
     * image holds an int resource id; unset, it reads 0.
     */
    private int image;
    /**
     * askType is a primitive int, so an object from the no-argument constructor reads 0 until set,
     * not -1.
     */
    private int askType;

    public DocWorBean() {
    }

    /**
     * Arguments are stored as given with no checks; swapping name and desc, which are both
     * strings, still compiles.
     */
    public DocWorBean(String name, String desc, String price, int image, int askType) {
        this.name = name;
        this.desc = desc;
        this.price = price;
        this.image = image;
        this.askType = askType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getAskType() {
        return askType;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }
}
