// Part of the backend stand-in (see BackendServer): health questions, the member hub, questionnaires and booking.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

class QuestionRoutes {
    static void register(final BackendServer s) {
        // Health questions, one member's or all, with the asker's details joined from "members".
        s.route("GET", "api/v1/doctor/advice/listByOrgId", true, r -> {
            String userId = r.param("user_id");
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("questions")) {
                JSONObject q = (JSONObject) o;
                if (!userId.isEmpty() && !userId.equals(q.getString("user_id"))) continue;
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
        // The answers of one question, newest first.
        s.route("GET", "api/v1/doctor/advice/getAnswerPageList", true, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.table("answers")) {
                if (r.param("title_id").equals(((JSONObject) o).getString("title_id"))) rows.add((JSONObject) o);
            }
            rows.sort((a, b) -> Long.compare(b.getLongValue("create_at"), a.getLongValue("create_at")));
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });
        s.route("POST", "api/v1/doctor/advice/createAnswer", true, r -> {
            if (r.param("answer").trim().isEmpty()) throw new BackendServer.Fail(400, "回复内容不能为空");
            s.find("questions", "title_id", r.param("title_id"));
            JSONObject answer = new JSONObject();
            answer.put("answer_id", BackendServer.newId());
            answer.put("title_id", r.param("title_id"));
            answer.put("doctor_id", r.doctor.getString("user_id"));
            answer.put("doctor_name", r.doctor.getString("real_name"));
            answer.put("answer", r.param("answer"));
            answer.put("create_at", System.currentTimeMillis());
            s.table("answers").add(answer);
            return null;
        });
        // One member or signed resident (the signed list holds both) as the member hub reads it (age
        // worked out from the birthday, the hypertension/diabetes tags from the stored flags or records).
        s.route("GET", "api/v1/doctor/user/private/pageById", true, r -> {
            List<Object> rows = new ArrayList<>();
            List<Object> people = new ArrayList<>(s.table("members"));
            people.addAll(s.table("residents"));
            for (Object o : people) {
                JSONObject m = (JSONObject) o;
                if (!r.param("user_id").equals(m.getString("user_id"))) continue;
                JSONObject row = m.clone();
                LocalDate born = Instant.ofEpochMilli(m.getLongValue("birthday")).atZone(ZoneId.systemDefault()).toLocalDate();
                row.put("age", String.valueOf(Period.between(born, LocalDate.now()).getYears()));
                row.put("isGxy", m.getBooleanValue("isGxy") || m.get("gxy") != null);
                row.put("isTnb", m.getBooleanValue("isTnb") || m.get("tnb") != null);
                rows.add(row);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });
        // Chinese-medicine constitution: records of a member, newest first.
        s.route("GET", "api/v1/doctor/wfzyqzbs/list", true, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.table("zy_exams")) {
                if (r.param("user_id").equals(((JSONObject) o).getString("user_id"))) rows.add((JSONObject) o);
            }
            rows.sort((a, b) -> Long.compare(b.getLongValue("create_at"), a.getLongValue("create_at")));
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });
        // A new constitution questionnaire for a member: the stored question groups.
        s.route("GET", "api/v1/doctor/user/wfzyqzbs/new/{id}", true, r -> {
            s.find("members", "user_id", r.param("id"));
            JSONObject po = new JSONObject();
            po.put("user_id", r.param("id"));
            po.put("groups", s.table("zy_questions"));
            JSONObject exam = new JSONObject();
            exam.put("wfZyqzbsPo", po);
            return exam;
        });
        // A filled questionnaire: each constitution's score (0-100) from the chosen options' stars;
        // the result is every leaning constitution scoring 40 or more, else the balanced one.
        s.route("POST", "api/v1/doctor/user/wfzyqzbs", true, r -> {
            JSONObject po = r.body.getJSONObject("wfZyqzbsPo");
            String userId = po.getString("user_id");
            s.find("members", "user_id", userId);
            java.util.Map<String, int[]> sums = new java.util.LinkedHashMap<>();
            for (Object o : s.table("zy_questions")) sums.put(((JSONObject) o).getString("name"), new int[2]);
            com.alibaba.fastjson.JSONArray groups = po.getJSONArray("groups");
            for (int i = 0; i < groups.size(); i++) {
                JSONObject group = groups.getJSONObject(i);
                if (group.getString("answer") == null) throw new BackendServer.Fail(400, "第" + (i + 1) + "题未选择");
                String name = s.table("zy_questions").getJSONObject(group.getIntValue("type")).getString("name");
                int star = group.getJSONArray("question_list").getJSONObject(group.getIntValue("answer")).getIntValue("star");
                sums.get(name)[0] += star;
                sums.get(name)[1]++;
            }
            com.alibaba.fastjson.JSONArray data = new com.alibaba.fastjson.JSONArray();
            com.alibaba.fastjson.JSONArray result = new com.alibaba.fastjson.JSONArray();
            for (java.util.Map.Entry<String, int[]> e : sums.entrySet()) {
                int n = e.getValue()[1];
                int score = n == 0 ? 0 : (e.getValue()[0] - n) * 100 / (4 * n);
                JSONObject item = new JSONObject();
                item.put("name", e.getKey());
                item.put("value", String.valueOf(score));
                data.add(item);
                if (!"平和质".equals(e.getKey()) && score >= 40) result.add(new JSONObject().fluentPut("name", e.getKey()));
            }
            if (result.isEmpty()) result.add(new JSONObject().fluentPut("name", "平和质"));
            JSONObject record = new JSONObject();
            record.put("record_id", BackendServer.newId());
            record.put("user_id", userId);
            record.put("create_at", System.currentTimeMillis());
            record.put("result", result);
            record.put("data", data);
            s.table("zy_exams").add(record);
            return record;
        });
        // Booking a consultation: hospitals ("hospitals", searched by name), their departments,
        // the doctors of a department who take the kind (type 99 net, 1 voice, 2 video: the
        // doctor's "authorities" row), their free slots of a day ("doctor_schedules" not yet booked)
        // and the booking itself ("light_medicals").
        s.route("GET", "api/v1/user/remote/organization", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("hospitals")) {
                JSONObject h = (JSONObject) o;
                if (!h.getString("name").contains(r.param("name"))) continue;
                JSONObject row = new JSONObject();
                row.put("organization_id", h.getString("value"));
                row.put("organization_name", h.getString("name"));
                row.put("hospital_type", h.getJSONObject("hospital_type"));
                row.put("hospital_level", h.getJSONObject("hospital_level"));
                row.put("photo", h.getString("photo"));
                row.put("address", h.getString("address"));
                rows.add(row);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });
        s.route("GET", "api/v1/user/remote/department", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("departments")) {
                JSONObject d = (JSONObject) o;
                if (!r.param("organization_id").equals(d.getString("organization_id"))) continue;
                JSONObject row = new JSONObject();
                row.put("department_id", d.getString("department_id"));
                row.put("department_name", d.getString("name"));
                row.put("organization_id", d.getString("organization_id"));
                rows.add(row);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });
        // The departments offered for choosing a suggested one: every stored department.
        s.route("GET", "api/v1/user/hotDepartment", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("departments")) {
                JSONObject d = (JSONObject) o;
                rows.add(new JSONObject().fluentPut("department_id", d.getString("department_id"))
                        .fluentPut("department_name", d.getString("name")).fluentPut("organization_id", d.getString("organization_id")));
            }
            return rows;
        });
        s.route("GET", "api/v1/user/remote/doctors", true, r -> {
            int type = r.intParam("type", 99);
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("doctors")) {
                JSONObject doctor = (JSONObject) o;
                JSONObject ext = doctor.getJSONObject("ext");
                // The suggested doctors of a department (HealthConsultActivity) name no hospital.
                if (!r.param("organization_id").isEmpty() && !r.param("organization_id").equals(ext.getJSONObject("hospital").getString("value"))) continue;
                // The far-consult doctor picker asks for all departments of the hospital (none given).
                if (!r.param("department_id").isEmpty() && !r.param("department_id").equals(ext.getJSONObject("medical_department").getString("value"))) continue;
                JSONObject auth = authority(s, doctor.getString("user_id"));
                // Another kind (0) or no day asked for leaves that filter out.
                String kind = type == 99 ? "consultation" : type == 2 ? "video" : type == 1 ? "voice" : null;
                if (kind != null && !auth.getBooleanValue("open_" + kind)) continue;
                if (kind != null && type != 99 && !r.param("year").isEmpty()
                        && freeSlots(s, doctor.getString("user_id"), type, day(r)).isEmpty()) continue;
                JSONObject row = new JSONObject();
                row.put("user_id", doctor.getString("user_id"));
                row.put("real_name", doctor.getString("real_name"));
                row.put("job_type", ext.getJSONObject("job_type"));
                row.put("strong_something", ext.getString("strong_something"));
                row.put("avatar", ext.getString("avatar"));
                row.put("price", auth.getString(kind + "_price"));
                rows.add(row);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });
        // The consultations this doctor booked (HealthConsultActivity's records), newest last.
        s.route("GET", "api/v1/user/lightMedical/list", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("light_medicals")) {
                if (r.doctor.getString("user_id").equals(((JSONObject) o).getString("user_id"))) rows.add(o);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });
        s.route("GET", "api/v1/user/remote/doctorInfo", true, r -> authority(s, s.find("doctors", "user_id", r.param("id")).getString("user_id")));
        s.route("GET", "api/v1/user/remote/doctorDaySchedue", true, r -> freeSlots(s, r.param("user_id"), r.intParam("type", 1), day(r)));
        s.route("POST", "api/v1/user/lightMedical/save", true, r -> {
            if (r.param("describe").trim().isEmpty()) throw new BackendServer.Fail(400, "请填写问题描述");
            JSONObject doctor = s.find("doctors", "user_id", r.param("doctor_id"));
            int type = r.body.getJSONObject("type").getIntValue("value");
            long start = r.body.getLongValue("start_time");
            if (type != 99) {
                LocalDate day = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate();
                boolean free = false;
                for (JSONObject slot : freeSlots(s, doctor.getString("user_id"), type, day)) {
                    free |= slot.getLongValue("start_time") == start && slot.getLongValue("end_time") == r.body.getLongValue("end_time");
                }
                if (!free) throw new BackendServer.Fail(400, "该时段不可预约");
            }
            JSONObject record = new JSONObject();
            record.put("record_id", BackendServer.newId());
            record.put("user_id", r.doctor.getString("user_id"));
            record.put("user_name", r.doctor.getString("real_name"));
            record.put("doctor_id", doctor.getString("user_id"));
            record.put("doctor_name", doctor.getString("real_name"));
            record.put("describe", r.param("describe"));
            record.put("photos", r.body.getJSONArray("photos"));
            record.put("start_time", start);
            record.put("end_time", r.body.getLongValue("end_time"));
            record.put("type", new JSONObject().fluentPut("value", type));
            record.put("status", new JSONObject().fluentPut("name", "待接收").fluentPut("value", 1));
            record.put("create_at", System.currentTimeMillis());
            s.table("light_medicals").add(record);
            return record;
        });
        // Mind-pressure test of one person (the id in the path): the questionnaire ("mind_questions"),
        // a filled one scored by its options' stars (8 or more: under pressure) and stored in
        // "mind_exams", and the latest result.
        s.route("GET", "api/v1/doctor/user/question/new/{id}", true, r -> {
            JSONObject po = new JSONObject();
            po.put("questionnaire_title", "心理压力测试");
            po.put("groups", s.table("mind_questions"));
            JSONObject exam = new JSONObject();
            exam.put("user_id", r.param("id"));
            exam.put("questionnairePo", po);
            return exam;
        });
        s.route("POST", "api/v1/user/user/question/{id}", true, r -> {
            com.alibaba.fastjson.JSONArray groups = r.body.getJSONObject("questionnairePo").getJSONArray("groups");
            int count = 0;
            for (int i = 0; i < groups.size(); i++) {
                JSONObject group = groups.getJSONObject(i);
                if (group.getString("answer") == null) throw new BackendServer.Fail(400, "第" + (i + 1) + "题未选择");
                count += group.getJSONArray("question_list").getJSONObject(group.getIntValue("answer")).getIntValue("star");
            }
            JSONObject record = new JSONObject();
            record.put("user_questionnaire_id", BackendServer.newId());
            record.put("user_id", r.param("id"));
            record.put("count", count);
            record.put("jielun", count >= 8 ? "压力较大,请注意调节情绪" : "你很会处理问题,压力不大");
            record.put("create_at", System.currentTimeMillis());
            s.table("mind_exams").add(record);
            return record;
        });
        s.route("GET", "api/v1/doctor/user/question/{id}", true, r -> {
            JSONObject latest = null;
            for (Object o : s.table("mind_exams")) {
                if (r.param("id").equals(((JSONObject) o).getString("user_id"))) latest = (JSONObject) o;
            }
            if (latest == null) throw new BackendServer.Fail(404, "暂无测试结果");
            return latest;
        });
    }

    /** The doctor's consultation settings, all closed when the doctor has none. */
    static JSONObject authority(BackendServer s, String userId) {
        for (Object o : s.table("authorities")) {
            if (userId.equals(((JSONObject) o).getString("user_id"))) return (JSONObject) o;
        }
        return new JSONObject().fluentPut("user_id", userId);
    }

    static LocalDate day(BackendServer.Request r) {
        return LocalDate.of(r.intParam("year", 0), r.intParam("month", 0), r.intParam("day", 0));
    }

    /** The doctor's slots of that kind on that day that no live booking holds, by start time. */
    static List<JSONObject> freeSlots(BackendServer s, String userId, int type, LocalDate day) {
        List<JSONObject> slots = new ArrayList<>();
        for (Object o : s.table("doctor_schedules")) {
            JSONObject slot = (JSONObject) o;
            if (!userId.equals(slot.getString("user_id")) || slot.getIntValue("type") != type) continue;
            if (!day.equals(Instant.ofEpochMilli(slot.getLongValue("start_time")).atZone(ZoneId.systemDefault()).toLocalDate())) continue;
            boolean booked = false;
            for (Object b : s.table("light_medicals")) {
                JSONObject booking = (JSONObject) b;
                booked |= userId.equals(booking.getString("doctor_id")) && booking.getLongValue("start_time") == slot.getLongValue("start_time")
                        && booking.getJSONObject("status").getIntValue("value") != 4;
            }
            if (!booked) slots.add(slot);
        }
        slots.sort((a, b) -> Long.compare(a.getLongValue("start_time"), b.getLongValue("start_time")));
        return slots;
    }
}
