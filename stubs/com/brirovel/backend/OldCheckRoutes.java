// Part of the backend stand-in (see BackendServer): the elderly check-up. A year's task
// ("exam_groups": name, value = year id, group_id, its team) and one record per resident and year
// ("exam_records": status -1 not registered, 0 registered, 1 finished, with the progress flags).
package com.brirovel.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class OldCheckRoutes {
    static final String[] FLAGS = {"is_interrogation", "is_supplementary_examination", "is_guide"};

    static void register(final BackendServer s) {
        s.route("GET", "api/v1/doctor/examination/year/items", true, r -> {
            JSONArray items = new JSONArray();
            for (Object row : s.table("exam_groups")) {
                JSONObject group = (JSONObject) row, item = new JSONObject();
                for (String key : new String[]{"name", "value", "group_id"}) item.put(key, group.get(key));
                items.add(item);
            }
            return items;
        });
        s.route("GET", "api/v1/doctor/examination/group/{id}", true, r -> {
            JSONObject group = s.find("exam_groups", "value", r.param("id"));
            BackendServer.TopLevel answer = new BackendServer.TopLevel();
            answer.put("data", group.getJSONArray("team"));
            answer.put("master", group.getJSONObject("master"));
            return answer;
        });
        s.route("GET", "api/v1/doctor/examination/home/{id}", true, r -> {
            JSONObject home = new JSONObject();
            List<JSONObject> all = records(s, r.param("id"));
            home.put("total", all.size());
            home.put("progress", count(all, 0));
            home.put("finish", count(all, 1));
            return home;
        });
        s.route("GET", "api/v1/doctor/examination/day/statistics/{id}", true, r -> {
            Map<String, JSONObject> days = new TreeMap<>();
            for (JSONObject record : records(s, r.param("id"))) {
                if (record.getIntValue("status") >= 0) day(days, record.getLongValue("create_at")).put("registerCount", day(days, record.getLongValue("create_at")).getIntValue("registerCount") + 1);
                if (record.getIntValue("status") == 1) day(days, record.getLongValue("end_at")).put("finishCount", day(days, record.getLongValue("end_at")).getIntValue("finishCount") + 1);
            }
            return new ArrayList<>(days.values());
        });
        s.route("POST", "api/v1/doctor/examination/register/all", true, r -> page(s, r, r.intParam("status", 0)));
        s.route("POST", "api/v1/doctor/examination/not/register", true, r -> page(s, r, -1));
        s.route("POST", "api/v1/doctor/examination/finish/page", true, r -> page(s, r, 1));
        s.route("POST", "api/v1/doctor/examination/register/page", true, r -> page(s, r, null));
        s.route("GET", "api/v1/doctor/examination/uploadWordData", true, r -> {
            JSONObject record = s.find("exam_records", "record_id", r.param("record_id"));
            if (record.getIntValue("status") != 1) throw new BackendServer.Fail(400, "查体尚未完成");
            String report = "老年人健康体检报告\n姓名：" + record.getString("real_name") + "\n身份证号：" + record.getString("id_card")
                    + "\n年度：" + record.getString("year") + "\n";
            return s.putFile("report_" + record.getString("record_id") + ".doc", report.getBytes("UTF-8"));
        });
    }

    static List<JSONObject> records(BackendServer s, String year) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : s.table("exam_records")) {
            if (year.equals(((JSONObject) row).getString("examination_year_id"))) rows.add((JSONObject) row);
        }
        return rows;
    }

    static int count(List<JSONObject> rows, int status) {
        int n = 0;
        for (JSONObject row : rows) n += row.getIntValue("status") == status ? 1 : 0;
        return n;
    }

    static JSONObject day(Map<String, JSONObject> days, long time) {
        String day = new SimpleDateFormat("MM-dd").format(new Date(time));
        JSONObject row = days.get(day);
        if (row == null) {
            row = new JSONObject();
            row.put("day", day);
            row.put("registerCount", 0);
            row.put("finishCount", 0);
            days.put(day, row);
        }
        return row;
    }

    /** One page of the year's records with the status (null: registered or finished), the flags
     *  the request names, and the ID card when one is given. */
    static JSONObject page(BackendServer s, BackendServer.Request r, Integer status) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject record : records(s, r.param("examination_year_id"))) {
            int st = record.getIntValue("status");
            if (status == null ? st < 0 : st != status) continue;
            if (!r.param("idcard").isEmpty() && !record.getString("id_card").contains(r.param("idcard"))) continue;
            boolean match = true;
            for (String flag : FLAGS) {
                if (r.body.containsKey(flag) && r.body.getBooleanValue(flag) != record.getBooleanValue(flag)) match = false;
            }
            if (match) rows.add(record);
        }
        return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
    }
}
