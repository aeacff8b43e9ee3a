// Part of the backend stand-in (see BackendServer): the doctor's profile, certification, schedule, templates, signatures and settings.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MineRoutes {
    /** Certification states, by value. */
    static final String[] AUTH_STATES = {"待审核", "审核通过", "审核未通过", "已撤销"};

    static void register(final BackendServer s) {
        // The ECG device number bound to the doctor ("" when none).
        s.route("GET", "api/v1/doctor/ecg/info", true, r -> {
            JSONObject binding = binding(s, r);
            return binding == null ? "" : binding.getString("ecg_code");
        });
        s.route("POST", "api/v1/doctor/ecg/save", true, r -> {
            if (r.param("ecg_code").trim().isEmpty()) throw new BackendServer.Fail(400, "请输入设备编号");
            JSONObject binding = binding(s, r);
            if (binding == null) {
                binding = new JSONObject();
                binding.put("user_id", r.doctor.getString("user_id"));
                s.table("ecg_bindings").add(binding);
            }
            binding.put("ecg_code", r.param("ecg_code").trim());
            return null;
        });
        s.route("GET", "api/v1/doctor/ecg/delete", true, r -> {
            JSONObject binding = binding(s, r);
            if (binding == null) throw new BackendServer.Fail(400, "未绑定设备");
            s.table("ecg_bindings").remove(binding);
            return null;
        });

        // Profile fields: each key given replaces the one of the doctor's ext.
        s.route("POST", "api/v1/doctor/updateDoctorInfo", true, r -> {
            JSONObject ext = r.doctor.getJSONObject("ext");
            for (String key : new String[]{"avatar", "doctor_describe", "strong_something"}) {
                if (r.body.containsKey(key)) ext.put(key, r.body.getString(key));
            }
            if (r.body.containsKey("medical_department")) {
                JSONObject department = r.body.getJSONObject("medical_department");
                JSONObject value = new JSONObject();
                value.put("name", department.getString("name"));
                value.put("value", department.getString("value"));
                value.put("department_id", department.getString("department_id"));
                ext.put("medical_department", value);
            }
            if (r.body.containsKey("job_type")) {
                JSONObject job = r.body.getJSONObject("job_type");
                JSONObject value = new JSONObject();
                value.put("name", job.getString("name"));
                value.put("value", job.getString("value"));
                ext.put("job_type", value);
            }
            return null;
        });
        s.route("GET", "api/v1/doctor/data/jobType", true, r -> s.table("job_types"));

        // Certification: the doctor's submissions, newest first.
        s.route("GET", "api/v1/doctor/searchLastDoctorAuth", true, r -> {
            List<Object> mine = auths(s, r);
            return mine.isEmpty() ? null : mine.get(0);
        });
        s.route("GET", "api/v1/doctor/searchDoctorAuthList", true, r ->
                BackendServer.page(auths(s, r), r.intParam("page", 1), r.intParam("limit", 20)));
        s.route("GET", "api/v1/doctor/searchDoctorAuthDetail", true, r -> mine(s, r, r.param("id")));
        s.route("GET", "api/v1/doctor/cancelDoctorAuth", true, r -> {
            JSONObject auth = mine(s, r, r.param("id"));
            if (auth.getJSONObject("status").getIntValue("value") != 0) throw new BackendServer.Fail(400, "只能撤销待审核的认证");
            auth.put("status", state(3));
            auth.put("update_at", System.currentTimeMillis());
            return null;
        });
        s.route("POST", "api/v1/doctor/createDoctorAuth", true, r -> {
            if (r.param("idcard_front").isEmpty() || r.param("idcard_backend").isEmpty()) {
                throw new BackendServer.Fail(400, "请上传身份证正反面");
            }
            JSONObject auth = new JSONObject();
            auth.put("doctor_auth_id", BackendServer.newId());
            auth.put("user_id", r.doctor.getString("user_id"));
            for (String key : new String[]{"idcard_front", "idcard_backend", "medical_qualification_certificate", "doctor_license", "professional_cert"}) {
                auth.put(key, r.body.getString(key));
            }
            auth.put("status", state(0));
            auth.put("auth_mark", "");
            auth.put("create_at", System.currentTimeMillis());
            auth.put("update_at", System.currentTimeMillis());
            s.table("doctor_auths").add(auth);
            return null;
        });

        // Service switches and prices: the doctor's row, all off until first saved.
        s.route("GET", "api/v1/doctor/authority/info", true, r -> authority(s, r));
        s.route("POST", "api/v1/doctor/authority/save", true, r -> {
            JSONObject row = authority(s, r);
            for (Map.Entry<String, Object> e : r.body.entrySet()) {
                if (!"user_id".equals(e.getKey())) row.put(e.getKey(), e.getValue());
            }
            return null;
        });

        // Questions the doctor has answered, with the asker from "members".
        s.route("GET", "api/v1/doctor/advice/doctorList", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("questions")) {
                JSONObject q = (JSONObject) o;
                boolean answered = false;
                for (Object a : s.table("answers")) {
                    answered |= q.getString("title_id").equals(((JSONObject) a).getString("title_id"))
                            && r.doctor.getString("user_id").equals(((JSONObject) a).getString("doctor_id"));
                }
                if (!answered) continue;
                JSONObject row = q.clone();
                JSONObject member = s.find("members", "user_id", q.getString("user_id"));
                row.put("user_name", member.getString("real_name"));
                row.put("user_photo", member.getString("avatar"));
                row.put("sex", member.getJSONObject("gender").getString("name"));
                row.put("birthday", member.getLongValue("birthday"));
                row.put("nation", member.getJSONObject("nation").getString("name"));
                rows.add(row);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });

        // Signatures: the doctor's pictures; a new one is the default when it is the first.
        s.route("GET", "api/v1/doctor/autograph/list", true, r ->
                BackendServer.page(signs(s, r), r.intParam("page", 1), r.intParam("limit", 14)));
        s.route("POST", "api/v1/doctor/autograph/save", true, r -> {
            JSONObject file = upload(s, r);
            JSONObject sign = new JSONObject();
            sign.put("id", BackendServer.newId());
            sign.put("user_id", r.doctor.getString("user_id"));
            sign.put("url", file.getString("url"));
            sign.put("is_default", signs(s, r).isEmpty() ? 1 : 0);
            s.table("signs").add(sign);
            return null;
        });
        s.route("POST", "api/v1/doctor/autograph/updateDefault/{id}", true, r -> {
            JSONObject chosen = sign(s, r);
            for (Object o : signs(s, r)) ((JSONObject) o).put("is_default", 0);
            chosen.put("is_default", 1);
            return null;
        });
        s.route("POST", "api/v1/doctor/autograph/delete/{id}", true, r -> {
            s.table("signs").remove(sign(s, r));
            return null;
        });

        // Account: password (the old one must match) and mobile (the code sent to the current one).
        s.route("POST", "api/v1/doctor/updatePassword", true, r -> {
            if (!r.doctor.getString("password").equals(r.param("old_password"))) throw new BackendServer.Fail(400, "原密码错误");
            if (r.param("new_password").isEmpty()) throw new BackendServer.Fail(400, "请输入新密码");
            r.doctor.put("password", r.param("new_password"));
            return null;
        });
        s.route("POST", "api/v1/doctor/updateDoctorMobile", true, r -> {
            String phone = r.param("mobileNew");
            if (!r.doctor.getString("mobile").equals(r.param("mobileOld"))) throw new BackendServer.Fail(400, "原手机号不正确");
            String code = s.codes.get(r.param("mobileOld"));
            if (code == null || !code.equals(r.param("verification_code"))) throw new BackendServer.Fail(400, "验证码错误");
            for (Object o : s.table("doctors")) {
                if (phone.equals(((JSONObject) o).getString("mobile"))) throw new BackendServer.Fail(400, "该手机号已被使用");
            }
            r.doctor.put("mobile", phone);
            s.codes.remove(r.param("mobileOld"));
            return null;
        });
    }

    private static JSONObject binding(BackendServer s, BackendServer.Request r) {
        for (Object o : s.table("ecg_bindings")) {
            if (r.doctor.getString("user_id").equals(((JSONObject) o).getString("user_id"))) return (JSONObject) o;
        }
        return null;
    }

    /** Keeps an uploaded picture (as ChatRoutes' upload does): its bytes served under files/; answers its url. */
    private static JSONObject upload(BackendServer s, BackendServer.Request r) {
        if (r.files.isEmpty()) throw new BackendServer.Fail(400, "请选择文件");
        Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
        JSONObject row = new JSONObject();
        row.put("id", BackendServer.newId());
        row.put("file_name", file.getKey());
        row.put("size", file.getValue().length);
        row.put("url", s.putFile(row.getString("id") + "-" + file.getKey(), file.getValue()));
        s.table("uploads").add(row);
        JSONObject answer = new JSONObject();
        answer.put("url", row.getString("url"));
        answer.put("small", row.getString("url"));
        return answer;
    }

    private static JSONObject state(int value) {
        JSONObject status = new JSONObject();
        status.put("name", AUTH_STATES[value]);
        status.put("value", value);
        return status;
    }

    private static List<Object> auths(BackendServer s, BackendServer.Request r) {
        List<Object> rows = new ArrayList<>();
        for (Object o : s.table("doctor_auths")) {
            if (r.doctor.getString("user_id").equals(((JSONObject) o).getString("user_id"))) rows.add(o);
        }
        rows.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("create_at"), ((JSONObject) a).getLongValue("create_at")));
        return rows;
    }

    private static JSONObject mine(BackendServer s, BackendServer.Request r, String id) {
        JSONObject auth = s.find("doctor_auths", "doctor_auth_id", id);
        if (!r.doctor.getString("user_id").equals(auth.getString("user_id"))) throw new BackendServer.Fail(404, "记录不存在");
        return auth;
    }

    private static JSONObject authority(BackendServer s, BackendServer.Request r) {
        for (Object o : s.table("authorities")) {
            if (r.doctor.getString("user_id").equals(((JSONObject) o).getString("user_id"))) return (JSONObject) o;
        }
        JSONObject row = new JSONObject();
        row.put("user_id", r.doctor.getString("user_id"));
        row.put("create_at", System.currentTimeMillis());
        s.table("authorities").add(row);
        return row;
    }

    private static List<Object> signs(BackendServer s, BackendServer.Request r) {
        List<Object> rows = new ArrayList<>();
        for (Object o : s.table("signs")) {
            if (r.doctor.getString("user_id").equals(((JSONObject) o).getString("user_id"))) rows.add(o);
        }
        return rows;
    }

    private static JSONObject sign(BackendServer s, BackendServer.Request r) {
        JSONObject sign = s.find("signs", "id", r.param("id"));
        if (!r.doctor.getString("user_id").equals(sign.getString("user_id"))) throw new BackendServer.Fail(404, "记录不存在");
        return sign;
    }
}
