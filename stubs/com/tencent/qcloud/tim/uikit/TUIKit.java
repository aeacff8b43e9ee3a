// Stand-in for com.tencent.qcloud.tim.uikit.TUIKit, the entry of Tencent's chat UI kit 4.x (which
// logs in to Tencent's IM cloud). Here init keeps the app context and login records the user in
// the in-process TIMManager.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    private static Context sAppContext;

    public static void init(Context context, int sdkAppID, Object configs) {
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * An empty user id or signature answers onError; otherwise the user is logged in and
     * onSuccess answers.
     */
    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(usersig)) {
            callback.onError("TUIKit", -1, "userId or userSig is empty");
            return;
        }
        TIMManager.getInstance().login(userid);
        callback.onSuccess(null);
    }
}
