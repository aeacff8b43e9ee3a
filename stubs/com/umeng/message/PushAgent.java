// Stand-in for Umeng push (com.umeng.message.PushAgent): the push service of the device. There is
// no push server here, so no pushes arrive: the agent only keeps the aliases bound to this device
// (one per type), and the callbacks say success.
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;
    /** type -> alias. */
    public final Map<String, String> aliases = new HashMap<>();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void onAppStart() {
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        aliases.put(type, alias);
        if (callBack != null) callBack.onMessage(true, "alias " + alias + " (" + type + ") added");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        aliases.remove(type, alias);
        if (callBack != null) callBack.onMessage(true, "alias " + alias + " (" + type + ") removed");
    }
}
