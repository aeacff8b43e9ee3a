package com.brirovel.doctor.entity.follow;

/**
 * A follow-up type option; the spinner shows it through toString(), which gives the name.
 */
public class FollowTypeBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * ArrayAdapter shows each item through toString(), so this gives the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
