/*
 * Stores one DiabetesTwoVisitBean per key as JSON in the shared preferences through SPUtils. The
 * stored key also carries the current user's id, so each user's entries stay apart.
 */
package com.brirovel.doctor.sharepref;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.data.UserData;

public class TnbSp {

    public static DiabetesTwoVisitBean getTxb(String key) {
        // With user id 42 and key "a1" the entry is "tnb_42_a1". A null parse result yields a new
        // empty bean, so callers never get null.
        DiabetesTwoVisitBean diabetesTwoVisitBean = Utils.parseObjectToEntry(SPUtils.get("tnb_" + UserData.getInstance().getTokenInfo().getUser_id() + "_" + key, "").toString(), DiabetesTwoVisitBean.class);
        return diabetesTwoVisitBean != null ? diabetesTwoVisitBean : new DiabetesTwoVisitBean();
    }

    public static void setTxb(String key, DiabetesTwoVisitBean entity) {
        // Passing null removes the entry, the same as clearTxb.
        if (entity == null) {
            SPUtils.remove("tnb_" + UserData.getInstance().getTokenInfo().getUser_id() + "_" + key);
        } else {
            SPUtils.put("tnb_" + UserData.getInstance().getTokenInfo().getUser_id() + "_" + key, JSON.toJSONString(entity));
        }
    }

    public static void clearTxb(String key) {
        SPUtils.remove("tnb_" + UserData.getInstance().getTokenInfo().getUser_id() + "_" + key);
    }
}
