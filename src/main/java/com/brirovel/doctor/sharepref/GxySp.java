/*
 * Stores one HighBloodVisitBean per key as JSON in the shared preferences through SPUtils. The
 * stored key also carries the current user's id, so each user's entries stay apart.
 */
package com.brirovel.doctor.sharepref;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.data.UserData;

public class GxySp {

    public static HighBloodVisitBean getGxy(String key) {
        // With user id 42 and key "a1" the entry is "gxy_42_a1". A null parse result yields a new
        // empty bean, so callers never get null.
        HighBloodVisitBean pressVisitBean = Utils.parseObjectToEntry(SPUtils.get("gxy_" + UserData.getInstance().getTokenInfo().getUser_id() + "_" + key, "").toString(), HighBloodVisitBean.class);
        return pressVisitBean != null ? pressVisitBean : new HighBloodVisitBean();
    }

    public static void setGxy(String key, HighBloodVisitBean entity) {
        // Passing null removes the entry, the same as clearGxy.
        if (entity == null) {
            SPUtils.remove("gxy_" + UserData.getInstance().getTokenInfo().getUser_id() + "_" + key);
        } else {
            SPUtils.put("gxy_" + UserData.getInstance().getTokenInfo().getUser_id() + "_" + key, JSON.toJSONString(entity));
        }
    }

    public static void clearGxy(String key) {
        SPUtils.remove("gxy_" + UserData.getInstance().getTokenInfo().getUser_id() + "_" + key);
    }
}
