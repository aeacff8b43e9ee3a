// Part of the backend stand-in (see BackendServer): remote consultations between doctors.
// A doctor takes a record id, uploads the pictures and files under it, and saves the application
// (table "farasks") for a doctor of another hospital (tables "hospitals", "departments" and the
// doctors). The chosen doctor receives it: accepts (status 2), refuses with a reason (4) or, once
// accepted, ends it (3); the applying doctor may cancel a pending one (4, with the reason).
package com.brirovel.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class FarAskRoutes {
    static final String[] STATUS = {"", "待接收", "进行中", "已完成", "已拒绝"};
    /** Tables that may hold the patient a consultation is for. */
    static final String[] PATIENTS = {"members", "outpatient_patients", "residents"};

    static void register(final BackendServer s) {
        final Set<String> ids = ConcurrentHashMap.newKeySet();
        final Map<String, byte[]> uploaded = new ConcurrentHashMap<>();

        s.route("GET", "api/v1/doctor/remote/consultation/send/list", true, r -> list(s, r, "doctor_id"));
        s.route("GET", "api/v1/doctor/remote/consultation/receive/list", true, r -> list(s, r, "remote_doctor_id"));
        s.route("GET", "api/v1/doctor/remote/consultation/detail", true, r -> mine(s, r, r.param("id")));
        // The consult tab's chat lists: one side's ongoing consultations.
        s.route("GET", "api/v1/doctor/remote/consultation/send/appList", true, r -> {
            String side = r.query.containsKey("remote_doctor_id") ? "remote_doctor_id" : "doctor_id";
            String name = r.param("real_name");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.table("farasks")) {
                JSONObject row = (JSONObject) o;
                if (row.getString(side).equals(r.param(side)) && status(row) == 2
                        && (row.getString("doctor_name") + row.getString("remote_doctor_name")).contains(name)) {
                    rows.add(row);
                }
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });

        // A new record id, answered in msg (where the app reads it).
        s.route("GET", "api/v1/doctor/remote/consultation/id", true, r -> {
            String id = BackendServer.newId();
            ids.add(id);
            BackendServer.TopLevel answer = new BackendServer.TopLevel();
            answer.put("msg", id);
            return answer;
        });
        s.route("POST", "api/v1/doctor/remote/consultation/photo/upload/{id}", true, r -> upload(s, r, ids, uploaded, "photo"));
        s.route("POST", "api/v1/doctor/remote/consultation/file/upload/{id}", true, r -> upload(s, r, ids, uploaded, "file"));

        s.route("POST", "api/v1/doctor/remote/consultation/save", true, r -> {
            String id = r.param("record_id");
            if (!ids.remove(id)) throw new BackendServer.Fail(400, "会诊ID无效");
            JSONObject patient = patient(s, r.param("user_id"));
            JSONObject remote = s.find("doctors", "user_id", r.param("remote_doctor_id"));
            JSONObject me = r.doctor;
            JSONObject row = new JSONObject();
            row.put("record_id", id);
            row.put("type", r.intParam("type", 1));
            row.put("status", status(1));
            row.put("create_at", System.currentTimeMillis());
            row.put("user_id", patient.getString("user_id"));
            row.put("user_name", patient.getString("real_name"));
            row.put("user_avatar", patient.getString("avatar"));
            row.put("idcard", patient.getString("idcard"));
            row.put("gender", name(patient.get("gender")));
            row.put("birthday", patient.getLongValue("birthday"));
            row.put("nation", name(patient.get("nation")));
            row.put("isGxy", patient.getBooleanValue("isGxy") || patient.get("gxy") != null);
            row.put("isTnb", patient.getBooleanValue("isTnb") || patient.get("tnb") != null);
            row.put("doctor_id", me.getString("user_id"));
            row.put("doctor_name", me.getString("real_name"));
            row.put("doctor_avatar", me.getJSONObject("ext").getString("avatar"));
            row.put("doctor_hospital", me.getJSONObject("ext").getJSONObject("hospital").getString("name"));
            row.put("doctor_dept", me.getJSONObject("ext").getJSONObject("medical_department").getString("name"));
            JSONObject ext = remote.getJSONObject("ext");
            row.put("remote_doctor_id", remote.getString("user_id"));
            row.put("remote_doctor_name", remote.getString("real_name"));
            row.put("remote_doctor_avatar", ext.getString("avatar"));
            row.put("remote_hospital", ext.getJSONObject("hospital").getString("name"));
            row.put("remote_hospital_id", ext.getJSONObject("hospital").getString("value"));
            row.put("remote_doctor_dept", ext.getJSONObject("medical_department").getString("name"));
            row.put("remote_doctor_dept_id", ext.getJSONObject("medical_department").getString("value"));
            for (String key : new String[]{"start_time", "end_time"}) {
                row.put(key, Long.parseLong(r.param(key, "0")));
            }
            for (String key : new String[]{"remote_conclusion", "content", "remote_objective", "remote_requirement"}) {
                row.put(key, r.param(key));
            }
            row.put("photos", r.body.getJSONArray("photos") != null ? r.body.getJSONArray("photos") : new JSONArray());
            row.put("files", r.body.getJSONArray("files") != null ? r.body.getJSONArray("files") : new JSONArray());
            row.put("refuse_reason", "");
            s.table("farasks").add(row);
            return null;
        });

        // The applying doctor cancels a pending one; it shows among the refused with the reason.
        s.route("POST", "api/v1/doctor/remote/consultation/cancel", true, r -> {
            JSONObject row = change(s, r, r.param("record_id"), "doctor_id", 1);
            if (r.param("content").isEmpty()) throw new BackendServer.Fail(400, "原因不能为空");
            row.put("status", status(4));
            row.put("refuse_reason", r.param("content"));
            return null;
        });
        s.route("POST", "api/v1/doctor/remote/consultation/accept/{id}", true, r -> {
            change(s, r, r.param("id"), "remote_doctor_id", 1).put("status", status(2));
            return null;
        });
        s.route("POST", "api/v1/doctor/remote/consultation/reject", true, r -> {
            JSONObject row = change(s, r, r.param("record_id"), "remote_doctor_id", 1);
            if (r.param("content").isEmpty()) throw new BackendServer.Fail(400, "原因不能为空");
            row.put("status", status(4));
            row.put("refuse_reason", r.param("content"));
            return null;
        });
        s.route("POST", "api/v1/doctor/remote/consultation/end/{id}", true, r -> {
            change(s, r, r.param("id"), "remote_doctor_id", 2).put("status", status(3));
            return null;
        });

        // What to choose from: hospitals, a hospital's departments, and its doctors.
        s.route("GET", "api/v1/doctor/remote/consultation/organization", true, r -> s.table("hospitals"));
        s.route("GET", "dropdownitem/department", false, r -> {
            JSONArray out = new JSONArray();
            for (Object o : s.table("departments")) {
                if (((JSONObject) o).getString("organization_id").equals(r.param("organization_id"))) out.add(o);
            }
            return out;
        });
        s.route("GET", "api/v1/doctor/remote/consultation/doctors", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject doctor : doctors(s, r.param("organization_id"), r.param("department_id"))) {
                JSONObject row = new JSONObject();
                row.put("name", doctor.getString("real_name"));
                row.put("value", doctor.getString("user_id"));
                out.add(row);
            }
            return out;
        });
        // "api/v1/user/remote/doctors" (a hospital's doctors) is QuestionRoutes' route.
    }

    /** One page of the doctor's applied (side doctor_id) or received (remote_doctor_id) ones. */
    private static Object list(BackendServer s, BackendServer.Request r, String side) {
        String me = r.doctor.getString("user_id");
        int wanted = r.intParam("status", 0);
        String name = r.param("real_name");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("farasks")) {
            JSONObject row = (JSONObject) o;
            if (!me.equals(row.getString(side)) || (wanted != 0 && status(row) != wanted)) continue;
            if (!row.getString("user_name").contains(name) && !String.valueOf(row.get("idcard")).contains(name)) continue;
            JSONObject view = new JSONObject(row);
            view.put("user_gender", row.get("gender"));
            view.put("user_birthday", row.get("birthday"));
            view.put("user_nation", row.get("nation"));
            view.put("user_gxy", row.getBooleanValue("isGxy") ? "高血压" : null);
            view.put("user_tnb", row.getBooleanValue("isTnb") ? "糖尿病" : null);
            rows.add(view);
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("create_at"), a.getLongValue("create_at")));
        return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
    }

    /** The record, if the signed-in doctor applied for it or received it. */
    private static JSONObject mine(BackendServer s, BackendServer.Request r, String id) {
        JSONObject row = s.find("farasks", "record_id", id);
        String me = r.doctor.getString("user_id");
        if (!me.equals(row.getString("doctor_id")) && !me.equals(row.getString("remote_doctor_id"))) {
            throw new BackendServer.Fail(403, "无权查看");
        }
        return row;
    }

    /** The record to change: the doctor must be on that side of it and it must be in that status. */
    private static JSONObject change(BackendServer s, BackendServer.Request r, String id, String side, int from) {
        JSONObject row = s.find("farasks", "record_id", id);
        if (!r.doctor.getString("user_id").equals(row.getString(side))) throw new BackendServer.Fail(403, "无权操作");
        if (status(row) != from) throw new BackendServer.Fail(400, "会诊状态已变更");
        return row;
    }

    private static Object upload(BackendServer s, BackendServer.Request r, Set<String> ids, Map<String, byte[]> uploaded, String kind) {
        String id = r.param("id");
        if (!ids.contains(id) && find(s, id) == null) throw new BackendServer.Fail(400, "会诊ID无效");
        if (r.files.isEmpty()) throw new BackendServer.Fail(400, "请选择文件");
        Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
        String key = BackendServer.newId();
        uploaded.put(key, file.getValue());
        JSONObject row = new JSONObject();
        row.put("record_id", id);
        row.put("kind", kind);
        row.put("file_name", file.getKey());
        row.put("size", file.getValue().length);
        row.put("url", s.url() + "farask/" + kind + "/" + key + "/" + file.getKey());
        s.table("farask_uploads").add(row);
        JSONObject answer = new JSONObject();
        answer.put("url", row.getString("url"));
        answer.put("small", row.getString("url"));
        return answer;
    }

    private static JSONObject find(BackendServer s, String id) {
        for (Object o : s.table("farasks")) {
            if (id.equals(((JSONObject) o).getString("record_id"))) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject patient(BackendServer s, String userId) {
        JSONObject patient = s.first("user_id", userId, PATIENTS);
        if (patient == null) throw new BackendServer.Fail(404, "患者不存在");
        return patient;
    }

    /** Doctors of the hospital (and of the department, when one is given). */
    private static List<JSONObject> doctors(BackendServer s, String hospital, String department) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table("doctors")) {
            JSONObject ext = ((JSONObject) o).getJSONObject("ext");
            if (!ext.getJSONObject("hospital").getString("value").equals(hospital)) continue;
            if (!department.isEmpty() && !ext.getJSONObject("medical_department").getString("value").equals(department)) continue;
            out.add((JSONObject) o);
        }
        return out;
    }

    private static String name(Object dict) {
        return dict instanceof JSONObject ? ((JSONObject) dict).getString("name") : String.valueOf(dict);
    }

    private static int status(JSONObject row) {
        return row.getJSONObject("status").getIntValue("value");
    }

    private static JSONObject status(int value) {
        JSONObject status = new JSONObject();
        status.put("name", STATUS[value]);
        status.put("value", value);
        return status;
    }
}
