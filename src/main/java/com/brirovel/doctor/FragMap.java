package com.brirovel.doctor;

import androidx.fragment.app.Fragment;

import com.brirovel.doctor.view.fragment.agentinfo.BloodPressChartFragment;
import com.brirovel.doctor.view.fragment.agentinfo.BloodSugarChartFragment;
import com.brirovel.doctor.view.fragment.agentinfo.BodyBMIChartFragment;
import com.brirovel.doctor.view.fragment.agentinfo.BodyTempChartFragment;
import com.brirovel.doctor.view.fragment.agentinfo.HeartRateChartFragment;

/**
 * Maps a health-data tag (as in AgentDataPresenter's tiles and the report cards' "charttype") to
 * its chart fragment and page title.
 */
public class FragMap {

    /**
     * A new chart fragment for the tag on every call, or null for a tag without a chart
     * (hearteletric, walkstep, sleep, or an unknown tag).
     */
    public static Fragment getFragmentData(String tag) {
        if ("bloodpress".equals(tag)) {
            return new BloodPressChartFragment();
        } else if ("bloodsugar".equals(tag)) {
            return new BloodSugarChartFragment();
        } else if ("heartrate".equals(tag)) {
            return new HeartRateChartFragment();
        } else if ("bodytemp".equals(tag)) {
            return new BodyTempChartFragment();
        } else if ("bodybmi".equals(tag)) {
            return new BodyBMIChartFragment();
        }
        return null;
    }

    /**
     * The title for the tag, e.g. "bloodpress" gives "血压数据"; an unknown tag gives "".
     */
    public static String getFragmentTitle(String tag) {
        if ("bloodpress".equals(tag)) {
            return "血压数据";
        } else if ("bloodsugar".equals(tag)) {
            return "血糖数据";
        } else if ("heartrate".equals(tag)) {
            return "心率数据";
        } else if ("hearteletric".equals(tag)) {
            return "心电数据";
        } else if ("walkstep".equals(tag)) {
            return "运动步数";
        } else if ("bodytemp".equals(tag)) {
            return "体温数据";
        } else if ("bodybmi".equals(tag)) {
            return "体重体脂";
        } else if ("sleep".equals(tag)) {
            return "睡眠数据";
        }
        return "";
    }
}
