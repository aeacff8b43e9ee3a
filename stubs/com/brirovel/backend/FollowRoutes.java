// Part of the backend stand-in (see BackendServer): hypertension and diabetes follow-ups.
// The residents' follow-up records ("gxy_follows", "tnb_follows"), health-station readings
// ("station_blood", "station_weight") and the option lists the forms ask for (top-level keys named
// as the app asks for them, e.g. "visit_sort"). The resident search is AgentRoutes'
// user/organUser/list (the organisation's members); uploads are ChatRoutes' upload.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class FollowRoutes {
    static void register(final BackendServer s) {
        records(s, "gxy", "gxy_follows");
        records(s, "tnb", "tnb_follows");
        s.route("GET", "api/v1/doctor/bloodPressure/list", true, r -> readings(s, r, "station_blood"));
        s.route("GET", "api/v1/doctor/balance/list", true, r -> readings(s, r, "station_weight"));
        // The option lists named in the body (a JSON array of names), each under its own name.
        s.route("POST", "dropdownitem/dicts", true, r -> {
            JSONObject answer = new JSONObject();
            JSONArray names = r.body.getJSONArray("array");
            if (names == null) throw new BackendServer.Fail(400, "参数错误");
            for (Object name : names) {
                JSONArray list = s.data.getJSONArray(String.valueOf(name));
                answer.put(String.valueOf(name), list == null ? new JSONArray() : list);
            }
            return answer;
        });
    }

    /** The follow-up records of one disease: list by resident, last unfinished one, save, update, delete. */
    private static void records(final BackendServer s, String disease, final String table) {
        final String base = "api/v1/doctor/" + disease + "/";
        s.route("GET", base + "followPage", true, r -> {
            String userId = r.param("user_id");
            List<Object> rows = new ArrayList<>();
            for (Object row : s.table(table)) {
                if (userId.equals(((JSONObject) row).getString("user_id"))) rows.add(row);
            }
            rows.sort(Comparator.comparingLong((Object row) -> ((JSONObject) row).getLongValue("create_at")).reversed());
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });
        // The resident's newest record that is not finished yet (status 0), to be completed; none: null.
        s.route("GET", base + "lastData/{user_id}", true, r -> {
            JSONObject last = null;
            for (Object row : s.table(table)) {
                JSONObject record = (JSONObject) row;
                if (r.param("user_id").equals(record.getString("user_id")) && record.getIntValue("status") == 0
                        && (last == null || record.getLongValue("create_at") > last.getLongValue("create_at"))) {
                    last = record;
                }
            }
            return last;
        });
        s.route("POST", base + "followSave", true, r -> {
            if (r.param("user_id").isEmpty()) throw new BackendServer.Fail(400, "缺少居民");
            JSONObject record = new JSONObject(r.body);
            long id = 0;
            for (Object row : s.table(table)) id = Math.max(id, ((JSONObject) row).getLongValue("record_id"));
            long now = System.currentTimeMillis();
            record.put("record_id", String.valueOf(id + 1));
            record.put("status", 1);
            record.put("create_at", now);
            record.put("create_person_id", r.doctor.getString("user_id"));
            record.put("create_person", r.doctor.getString("real_name"));
            record.put("create_org", r.doctor.getJSONObject("ext").getJSONObject("hospital").getString("name"));
            record.put("update_at", now);
            record.put("update_person", r.doctor.getString("real_name"));
            record.put("update_org", record.getString("create_org"));
            s.table(table).add(record);
            return record.getString("record_id");
        });
        s.route("POST", base + "followUpdate", true, r -> {
            JSONObject record = s.find(table, "record_id", r.param("record_id"));
            for (Map.Entry<String, Object> field : r.body.entrySet()) {
                if (!field.getKey().startsWith("create_")) record.put(field.getKey(), field.getValue());
            }
            record.put("status", 1);
            record.put("update_at", System.currentTimeMillis());
            record.put("update_person_id", r.doctor.getString("user_id"));
            record.put("update_person", r.doctor.getString("real_name"));
            record.put("update_org", r.doctor.getJSONObject("ext").getJSONObject("hospital").getString("name"));
            return null;
        });
        s.route("POST", base + "followDelete/{id}", true, r -> {
            s.table(table).remove(s.find(table, "record_id", r.param("id")));
            return null;
        });
    }

    /** One resident's health-station readings, newest first, paged. */
    private static Object readings(BackendServer s, BackendServer.Request r, String table) {
        String userId = r.param("user_id");
        List<Object> rows = new ArrayList<>();
        for (Object row : s.table(table)) {
            if (userId.equals(((JSONObject) row).getString("user_id"))) rows.add(row);
        }
        rows.sort(Comparator.comparingLong((Object row) -> ((JSONObject) row).getLongValue("create_at")).reversed());
        return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 20));
    }
}
