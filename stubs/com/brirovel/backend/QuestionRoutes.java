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
                JSONObject row = (JSONObject) q.clone();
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
        // One member as the member hub reads it (age worked out from the birthday).
        s.route("GET", "api/v1/doctor/user/private/pageById", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : s.table("members")) {
                JSONObject m = (JSONObject) o;
                if (!r.param("user_id").equals(m.getString("user_id"))) continue;
                JSONObject row = (JSONObject) m.clone();
                LocalDate born = Instant.ofEpochMilli(m.getLongValue("birthday")).atZone(ZoneId.systemDefault()).toLocalDate();
                row.put("age", String.valueOf(Period.between(born, LocalDate.now()).getYears()));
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
    }
}
