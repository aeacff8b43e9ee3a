/*
 * Persists login details, the token and an IM sign in the shared preferences via SPUtils, each
 * under a fixed key. The token is kept as JSON and read back with a fallback to an empty
 * TokenInfo.
 */
package com.brirovel.doctor.sharepref;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.entity.LogInfo;
import com.brirovel.doctor.entity.TokenInfo;
import com.brirovel.doctor.util.Utils;

public class LogInfoPreferUtils {

    public static void saveLoginfo(LogInfo logInfo) {
        SPUtils.put("username", logInfo.getIdcard());
        SPUtils.put("password", logInfo.getPassword());
        SPUtils.put("openid", logInfo.getOpenid());
        SPUtils.put("mobiledevice", logInfo.getMobile_device());
        SPUtils.put("platform", logInfo.getPlatform());
    }

    public static LogInfo getLoginfo() {
        // Each read defaults to "", so a value that was never saved comes back as an empty string
        // rather than null.
        String logUserName = Utils.toString(SPUtils.get("username", ""));
        String logPassWord = Utils.toString(SPUtils.get("password", ""));
        String openid = Utils.toString(SPUtils.get("openid", ""));
        String device_id = Utils.toString(SPUtils.get("deviceid", ""));
        String mobileDevice = Utils.toString(SPUtils.get("mobiledevice", ""));
        // The rebuilt LogInfo takes its password, user name and mobile device from storage; the
        // other two arguments are the fixed values "" and "1", not stored values.
        return new LogInfo(logPassWord, logUserName, "", "1", mobileDevice);
    }

    public static void changeAuto(boolean flag) {
        SPUtils.put("autoLogin", flag);
    }

    public static void saveToken(TokenInfo tokenInfo) {
        SPUtils.put("token", JSON.toJSONString(tokenInfo));
    }

    public static TokenInfo getToken() {
        TokenInfo tokenInfo = Utils.parseObjectToEntry(SPUtils.get("token", "").toString(), TokenInfo.class);
        return tokenInfo != null ? tokenInfo : new TokenInfo();
    }

    public static void saveSign(String sign) {
        SPUtils.put("imsign", sign);
    }

    public static String getSign() {
        return SPUtils.get("imsign", "").toString();
    }
}
