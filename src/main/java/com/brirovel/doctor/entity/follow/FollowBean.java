/*
 * Wraps a single int stat, 1 in the sample, behind a getter and setter.
 */
package com.brirovel.doctor.entity.follow;

public class FollowBean {

    /**
     * stat : 1
     */

    private int stat;

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }
}
