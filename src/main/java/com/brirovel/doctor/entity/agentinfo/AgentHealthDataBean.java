package com.brirovel.doctor.entity.agentinfo;

/**
 * One health data entry of a member (blood pressure, sugar, ...): title, icon resource, id and
 * the tag its chart fragment is found by. Built on the client.
 */
public class AgentHealthDataBean {
    private String name;
    private int image;
    private int id;
    private String tag;

    public AgentHealthDataBean() {
    }

    public AgentHealthDataBean(String name, int image, int id, String tag) {
        this.name = name;
        this.image = image;
        this.id = id;
        this.tag = tag;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
