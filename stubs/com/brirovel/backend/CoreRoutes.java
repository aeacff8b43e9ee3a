// Part of the backend stand-in (see BackendServer): log in, the IM signature, verification codes,
// password reset and log out.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;

class CoreRoutes {
    /** How long an issued token lasts: seven days, in milliseconds. */
    static final long TOKEN_LIFE = 7L * 24 * 3600 * 1000;

    static void register(final BackendServer s) {
        final Map<String, String> codes = s.codes;
        final Random random = new Random();

        s.route("POST", "api/v1/doctor/login", false, r -> {
            JSONObject doctor;
            try {
                doctor = s.find("doctors", "mobile", r.param("idcard"));
            } catch (BackendServer.Fail e) {
                throw new BackendServer.Fail(400, "账号不存在");
            }
            if (!doctor.getString("password").equals(r.param("password"))) {
                throw new BackendServer.Fail(400, "密码错误");
            }
            String token = BackendServer.newId() + BackendServer.newId();
            s.sessions.put(token, doctor.getString("user_id"));
            JSONObject info = new JSONObject();
            info.put("token", token);
            info.put("user_id", doctor.getString("user_id"));
            info.put("real_name", doctor.getString("real_name"));
            info.put("mobile", doctor.getString("mobile"));
            info.put("expire_time", System.currentTimeMillis() + TOKEN_LIFE);
            info.put("ext", doctor.getJSONObject("ext"));
            return info;
        });
        s.route("GET", "api/v1/doctor/im/sign", true, r -> "sig-" + r.doctor.getString("user_id") + "-" + BackendServer.newId());
        s.route("GET", "api/v1/doctor/getverificationcode/{val}", false, r -> {
            String phone = r.param("val");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail(400, "手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("backend stand-in: verification code for " + phone + " is " + code);
            return null;
        });
        s.route("POST", "api/v1/doctor/forgetpassword", false, r -> {
            String phone = r.param("mobile");
            String code = codes.get(phone);
            if (code == null || !code.equals(r.param("verification_code"))) {
                throw new BackendServer.Fail(400, "验证码错误");
            }
            if (r.param("password").isEmpty()) throw new BackendServer.Fail(400, "请输入新密码");
            JSONObject doctor = s.find("doctors", "mobile", phone);
            doctor.put("password", r.param("password"));
            codes.remove(phone);
            return null;
        });
        s.route("GET", "api/v1/doctor/loginout", true, r -> {
            s.sessions.values().remove(r.doctor.getString("user_id"));
            return null;
        });
    }
}
