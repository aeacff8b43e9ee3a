// Part of the backend stand-in (see BackendServer): outpatient visits and their templates.
// Tables: outpatient_patients (the people a doctor sees, with their latest vitals under "health"),
// outpatient_records (one visit: its inquiry and its lab test, check, treatment and prescription
// lists), outpatient_ask_templates, outpatient_check_packages, outpatient_lab_packages,
// outpatient_treat_packages (templates: a doctor's own, or the hospital's when doctor_id is absent),
// and the dictionaries outpatient_diseases, outpatient_check_items, outpatient_lab_items,
// outpatient_treat_items, outpatient_medicines, outpatient_prescription_dict.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OutpatientRoutes {
    private static final String DAY = "yyyy-MM-dd";

    static void register(final BackendServer s) {
        // Patients with the date of their last visit and the days since.
        s.route("GET", "api/v1/doctor/current/diagnosis", true, r -> {
            String name = r.param("real_name").trim();
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("outpatient_patients")) {
                JSONObject p = (JSONObject) o;
                if (!name.isEmpty() && !p.getString("real_name").contains(name)) continue;
                JSONObject row = p.clone();
                row.remove("health");
                String last = null;
                for (JSONObject rec : records(s, p.getString("user_id"))) {
                    if (last == null || rec.getString("date").compareTo(last) > 0) last = rec.getString("date");
                }
                if (last == null) {
                    row.put("lst_diagnosis_date", "未诊断过");
                } else {
                    row.put("lst_diagnosis_date", last);
                    long days = (System.currentTimeMillis() - new SimpleDateFormat(DAY).parse(last).getTime()) / 86400000L;
                    row.put("diagnosis_day", String.valueOf(days));
                }
                rows.add(row);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 20));
        });
        // A person's visits, oldest first: the app reads the last one as the latest visit.
        s.route("GET", "api/v1/doctor/diagnosis/history", true, r -> {
            List<JSONObject> recs = records(s, r.param("user_id"));
            recs.sort((a, b) -> a.getString("date").compareTo(b.getString("date")));
            JSONArray out = new JSONArray();
            for (JSONObject rec : recs) {
                JSONObject row = new JSONObject();
                row.put("record_id", rec.getString("record_id"));
                row.put("date", rec.getString("date"));
                row.put("doctor_name", rec.getString("doctor_name"));
                row.put("status", rec.getIntValue("status"));
                row.put("if_current", r.doctor.getString("user_id").equals(rec.getString("doctor_id")));
                JSONArray diagnoses = new JSONArray();
                JSONObject inquiry = rec.getJSONObject("inquiry");
                if (inquiry != null && inquiry.getJSONArray("diagnosis") != null) {
                    for (Object d : inquiry.getJSONArray("diagnosis")) {
                        JSONObject name = new JSONObject();
                        name.put("name", ((JSONObject) d).getString("name"));
                        diagnoses.add(name);
                    }
                }
                row.put("diagnoses", diagnoses);
                out.add(row);
            }
            return out;
        });
        // People the doctor can start a visit for, by name, id card or phone.
        s.route("GET", "api/v1/doctor/remote/consultation/queryUserExtDoctor", true, r -> {
            String key = r.param("key").trim();
            JSONArray out = new JSONArray();
            for (Object o : s.table("outpatient_patients")) {
                JSONObject p = (JSONObject) o;
                if (!key.isEmpty() && !p.getString("real_name").contains(key)
                        && !String.valueOf(p.get("idcard")).contains(key) && !String.valueOf(p.get("mobile")).contains(key)) continue;
                JSONObject row = new JSONObject();
                for (String k : new String[]{"user_id", "real_name", "idcard", "avatar", "gender", "birthday", "nation"}) {
                    row.put(k, p.get(k));
                }
                row.put("isGxy", p.get("gxy") != null);
                row.put("isTnb", p.get("tnb") != null);
                out.add(row);
            }
            return out;
        });
        // A new visit of an outpatient patient or a member (a member's records page adds one too):
        // its record id.
        s.route("POST", "api/v1/doctor/diagnosis/new/{user_id}", true, r -> {
            person(s, r.param("user_id"));
            JSONObject rec = new JSONObject(new LinkedHashMap<>());
            rec.put("record_id", BackendServer.newId());
            rec.put("user_id", r.param("user_id"));
            rec.put("doctor_id", r.doctor.getString("user_id"));
            rec.put("doctor_name", r.doctor.getString("real_name"));
            rec.put("date", new SimpleDateFormat(DAY).format(new Date()));
            rec.put("start_time", System.currentTimeMillis());
            rec.put("status", 0);
            s.table("outpatient_records").add(rec);
            return rec.getString("record_id");
        });
        s.route("GET", "api/v1/doctor/diagnosis/end", true, r -> {
            JSONObject rec = record(s, r, r.param("businessCode"), r.param("userId"));
            rec.put("status", 1);
            rec.put("end_time", System.currentTimeMillis());
            return null;
        });
        // The inquiry of a visit; null until it has been saved once.
        s.route("GET", "api/v1/doctor/diagnosis/info/{id}", true, r ->
                s.find("outpatient_records", "record_id", r.param("id")).getJSONObject("inquiry"));
        s.route("GET", "api/v1/doctor/health/jkxw", true, r ->
                person(s, r.param("user_id")).getJSONObject("health"));
        s.route("POST", "api/v1/doctor/diagnosis/save", true, r -> saveInquiry(s, r));
        s.route("POST", "api/v1/doctor/diagnosis/update", true, r -> saveInquiry(s, r));
        // Diagnoses this doctor has given before, by name.
        s.route("GET", "api/v1/doctor/diagnosis/history/disease", true, r -> {
            String name = r.param("name").trim();
            Map<String, Object> seen = new LinkedHashMap<>();
            for (Object o : s.table("outpatient_records")) {
                JSONObject rec = (JSONObject) o;
                JSONObject inquiry = rec.getJSONObject("inquiry");
                if (!r.doctor.getString("user_id").equals(rec.getString("doctor_id")) || inquiry == null
                        || inquiry.getJSONArray("diagnosis") == null) continue;
                for (Object d : inquiry.getJSONArray("diagnosis")) {
                    JSONObject dj = (JSONObject) d;
                    String n = dj.getString("name");
                    if (n == null || (!name.isEmpty() && !n.contains(name)) || seen.containsKey(n)) continue;
                    JSONObject row = new JSONObject();
                    row.put("name", n);
                    row.put("code", dj.getString("code"));
                    seen.put(n, row);
                }
            }
            return new JSONArray(new ArrayList<>(seen.values()));
        });
        s.route("GET", "api/v1/doctor/disease/list", true, r -> byName(s, "outpatient_diseases", "name", r.param("name")));

        // Inquiry text templates of one type.
        s.route("GET", "api/v1/doctor/diagnosis/template/page", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("outpatient_ask_templates")) {
                JSONObject t = (JSONObject) o;
                if (r.doctor.getString("user_id").equals(t.getString("doctor_id")) && r.param("type").equals(t.getString("type"))) rows.add(t);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 20));
        });
        s.route("GET", "api/v1/doctor/diagnosis/template/delete", true, r -> {
            s.table("outpatient_ask_templates").remove(own(s, r, "outpatient_ask_templates", "record_id", r.param("id")));
            return null;
        });
        s.route("POST", "api/v1/doctor/diagnosis/template/save", true, r -> {
            String type = r.param("type");
            if (!type.matches("[1-9]")) throw new BackendServer.Fail(400, "模板类型不正确");
            JSONObject t = new JSONObject(new LinkedHashMap<>());
            t.put("record_id", BackendServer.newId());
            t.put("doctor_id", r.doctor.getString("user_id"));
            t.put("type", type);
            t.put("name", required(r, "name", "请输入模板名称"));
            t.put("content", required(r, "content", "请输入模板内容"));
            s.table("outpatient_ask_templates").add(t);
            return t.getString("record_id");
        });
        s.route("POST", "api/v1/doctor/diagnosis/template/update", true, r -> {
            JSONObject t = own(s, r, "outpatient_ask_templates", "record_id", r.param("record_id"));
            t.put("name", required(r, "name", "请输入模板名称"));
            t.put("content", required(r, "content", "请输入模板内容"));
            return null;
        });

        // The four item lists of a visit.
        visitList(s, "userInspection", "checks", "list");
        visitList(s, "userBiochemical", "checkouts", "checkList");
        visitList(s, "userTreatment", "treats", "list");
        visitList(s, "prescription", "prescriptions", "checkList");

        s.route("GET", "api/v1/doctor/inspection/listByName", true, r -> byName(s, "outpatient_check_items", "name", r.param("name")));
        s.route("GET", "api/v1/doctor/biochemistry/searchByName", true, r -> byName(s, "outpatient_lab_items", "testName", r.param("name")));
        s.route("GET", "api/v1/doctor/treatmentproject/searchListByName", true, r -> byName(s, "outpatient_treat_items", "name", r.param("name")));
        s.route("GET", "api/v1/doctor/organizationMedical/list", true, r -> byName(s, "outpatient_medicines", "item_name", r.param("item_name")));
        s.route("GET", "api/v1/doctor/data/prescriptionData", true, r -> s.table("outpatient_prescription_dict").getJSONObject(0));

        packages(s, "inspectionpackage", "outpatient_check_packages", "record_id", "list");
        packages(s, "biochemistrypackage", "outpatient_lab_packages", "number", "checkList");
        packages(s, "treatmentprojectpackage", "outpatient_treat_packages", "record_id", "list");
    }

    /** An outpatient patient, or else a member, of that id. */
    private static JSONObject person(BackendServer s, String userId) {
        JSONObject person = s.first("user_id", userId, "outpatient_patients", "members");
        if (person == null) throw new BackendServer.Fail(404, "记录不存在");
        return person;
    }

    private static List<JSONObject> records(BackendServer s, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table("outpatient_records")) {
            if (userId.equals(((JSONObject) o).getString("user_id"))) out.add((JSONObject) o);
        }
        return out;
    }

    /** The visit of that id and person, written by the signed-in doctor. */
    private static JSONObject record(BackendServer s, BackendServer.Request r, String id, String userId) {
        if (id.isEmpty()) throw new BackendServer.Fail(400, "编码不能为空");
        JSONObject rec = s.find("outpatient_records", "record_id", id);
        if (!rec.getString("user_id").equals(userId)) throw new BackendServer.Fail(400, "就诊人不匹配");
        if (!r.doctor.getString("user_id").equals(rec.getString("doctor_id"))) {
            throw new BackendServer.Fail(403, "不能编辑其他医生的门诊记录");
        }
        return rec;
    }

    private static Object saveInquiry(BackendServer s, BackendServer.Request r) {
        JSONObject rec = record(s, r, r.param("record_id"), r.param("user_id"));
        if (rec.getIntValue("status") == 1) throw new BackendServer.Fail(400, "门诊已结束");
        JSONObject inquiry = r.body.clone();
        inquiry.put("doctor_id", rec.getString("doctor_id"));
        inquiry.put("status", rec.getIntValue("status"));
        rec.put("inquiry", inquiry);
        return null;
    }

    /** GET .../searchDataByCode reads one list of a visit; POST .../create replaces it. */
    private static void visitList(final BackendServer s, String path, final String field, final String key) {
        s.route("GET", "api/v1/doctor/" + path + "/searchDataByCode", true, r -> {
            JSONObject rec = s.find("outpatient_records", "record_id", r.param("businessCode"));
            if (!rec.getString("user_id").equals(r.param("userId"))) throw new BackendServer.Fail(400, "就诊人不匹配");
            JSONObject out = new JSONObject();
            out.put("user_id", rec.getString("user_id"));
            out.put("business_code", rec.getString("record_id"));
            out.put(key, rec.getJSONArray(field) == null ? new JSONArray() : rec.getJSONArray(field));
            return out;
        });
        s.route("POST", "api/v1/doctor/" + path + "/create", true, r -> {
            JSONObject rec = record(s, r, r.param("business_code"), r.param("user_id"));
            if (rec.getIntValue("status") == 1) throw new BackendServer.Fail(400, "门诊已结束");
            JSONArray items = r.body.getJSONArray(key);
            rec.put(field, items == null ? new JSONArray() : items);
            return null;
        });
    }

    /** Templates of items: a doctor's own (search), the hospital's (hospitalSearch), and their upkeep. */
    private static void packages(final BackendServer s, String path, final String table, final String id, final String key) {
        s.route("GET", "api/v1/doctor/" + path + "/search", true, r -> pkgPage(s, r, table, r.doctor.getString("user_id")));
        s.route("GET", "api/v1/doctor/" + path + "/hospitalSearch", true, r -> pkgPage(s, r, table, null));
        s.route("POST", "api/v1/doctor/" + path + "/create", true, r -> {
            JSONObject p = new JSONObject(new LinkedHashMap<>());
            p.put(id, BackendServer.newId());
            p.put("doctor_id", r.doctor.getString("user_id"));
            p.put("package_name", required(r, "package_name", "请输入模板名称"));
            p.put(key, r.body.getJSONArray(key) == null ? new JSONArray() : r.body.getJSONArray(key));
            s.table(table).add(p);
            return p.getString(id);
        });
        s.route("POST", "api/v1/doctor/" + path + "/save", true, r -> {
            JSONObject p = own(s, r, table, id, r.param(id));
            p.put("package_name", required(r, "package_name", "请输入模板名称"));
            p.put(key, r.body.getJSONArray(key) == null ? new JSONArray() : r.body.getJSONArray(key));
            return null;
        });
        s.route("POST", "api/v1/doctor/" + path + "/delete/{val}", true, r -> {
            s.table(table).remove(own(s, r, table, id, r.param("val")));
            return null;
        });
    }

    private static JSONObject pkgPage(BackendServer s, BackendServer.Request r, String table, String doctorId) {
        String name = r.param("name").trim();
        List<Object> rows = new ArrayList<>();
        for (Object o : s.table(table)) {
            JSONObject p = (JSONObject) o;
            String owner = p.getString("doctor_id");
            if (doctorId == null ? owner != null : !doctorId.equals(owner)) continue;
            if (!name.isEmpty() && !p.getString("package_name").contains(name)) continue;
            rows.add(p);
        }
        return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 20));
    }

    /** A row of the signed-in doctor's, or a refusal. */
    private static JSONObject own(BackendServer s, BackendServer.Request r, String table, String key, String value) {
        JSONObject row = s.find(table, key, value);
        if (!r.doctor.getString("user_id").equals(row.getString("doctor_id"))) throw new BackendServer.Fail(403, "只能修改自己的模板");
        return row;
    }

    private static String required(BackendServer.Request r, String name, String message) {
        String value = r.param(name).trim();
        if (value.isEmpty()) throw new BackendServer.Fail(400, message);
        return value;
    }

    /** Dictionary rows whose field contains the name (a blank name gives all). */
    private static JSONArray byName(BackendServer s, String table, String field, String name) {
        String key = name.trim();
        JSONArray out = new JSONArray();
        for (Object o : s.table(table)) {
            JSONObject row = (JSONObject) o;
            if (key.isEmpty() || String.valueOf(row.get(field)).contains(key)
                    || String.valueOf(row.get("pinyin")).contains(key)) out.add(row);
        }
        return out;
    }
}
