package com.brirovel.doctor.util;

import com.brirovel.doctor.R;

/**
 * Picks the status icon for a member from the number of abnormal measurements.
 */
public class LevelUtils {

    /**
     * 0 gives the normal icon, 1 or 2 the warning icon, 3 and more the danger icon.
     */
    public static int getLevel(int unExceptionCount) {
        if (unExceptionCount <= 0) {
            return R.mipmap.level_normal_icon;
        } else if (unExceptionCount < 3) {
            return R.mipmap.level_warn_icon;
        }
        return R.mipmap.level_danger_icon;
    }
}
