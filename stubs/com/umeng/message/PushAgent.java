// Stand-in for Umeng push (com.umeng.message.PushAgent): the push service of the device. There is
// no push server here, so no pushes arrive and no alias is ever bound: onAppStart has nothing to
// report, and deleting an alias always ends with the alias gone (the callback says success).
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void onAppStart() {
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (callBack != null) callBack.onMessage(true, "alias " + alias + " (" + type + ") removed");
    }
}
