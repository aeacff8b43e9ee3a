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
    }
}
