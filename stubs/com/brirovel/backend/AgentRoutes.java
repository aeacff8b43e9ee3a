// Part of the backend stand-in (see BackendServer): members, health records, reports and devices.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class AgentRoutes {
    static void register(final BackendServer s) {
        // Member lists: {list, count} of people rows, filtered by name (the signed ones: HomeRoutes).
        s.route("GET", "api/v1/doctor/user/organUser/list", true, r ->
                BackendServer.page(people(s, r, "organ", null), r.intParam("page", 1), r.intParam("limit", 10)));
        s.route("GET", "api/v1/doctor/beadHouse/userList", true, r ->
                BackendServer.page(people(s, r, "house", r.param("bead_house_id")), r.intParam("page", 1), r.intParam("limit", 10)));
        // The older lists: the same members with gender as text, found by name or ID card.
        s.route("GET", "api/v1/doctor/organUser/list", true, r ->
                BackendServer.page(older(s, r, "organ"), r.intParam("page", 1), r.intParam("limit", 20)));
        s.route("GET", "api/v1/doctor/private/page", true, r ->
                BackendServer.page(older(s, r, "signed"), r.intParam("page", 1), r.intParam("limit", 20)));
        s.route("GET", "api/v1/doctor/beadHouse/orgAndUser", true, r -> {
            JSONArray houses = new JSONArray();
            for (Object o : s.table("bead_houses")) {
                JSONObject house = ((JSONObject) o).clone();
                house.put("userList", people(s, r, "house", house.getString("bead_house_id")));
                houses.add(house);
            }
            return houses;
        });

        // One member's health record, its option lists, and saving it.
        s.route("GET", "api/v1/doctor/user/info/{id}", true, r -> s.find("members", "user_id", r.param("id")));
        s.route("GET", "api/v1/doctor/user/ext", true, r -> s.data.getJSONObject("health_options"));
        s.route("POST", "api/v1/doctor/updateUserExt", true, r -> {
            JSONObject member = s.find("members", "user_id", r.param("user_id"));
            for (String key : r.body.keySet()) {
                if (!key.equals("user_id")) member.put(key, r.body.get(key));
            }
            return null;
        });
        s.route("POST", "api/v1/doctor/allergy/fast/create", true, r -> option(s, "allergy_drug", r.param("name")));
        s.route("POST", "api/v1/doctor/hereditary/fast/create", true, r -> option(s, "hereditary_diseases", r.param("name")));
        s.route("POST", "api/v1/doctor/disease/fast/create", true, r -> option(s, "diseases", r.param("name")));
        s.route("POST", "api/v1/doctor/family/fast/create", true, r -> option(s, "family_diseases", r.param("name")));

        // Memberships: hypertension, diabetes (signing, VIP: HomeRoutes' user/private/create).
        s.route("POST", "api/v1/doctor/gxy/create", true, r -> join(s, r, "gxy"));
        s.route("POST", "api/v1/doctor/tnb/create", true, r -> join(s, r, "tnb"));

        // Health reports: thresholds, the newest report, one report, the list of report weeks.
        s.route("GET", "api/v1/doctor/threshold/info", true, r -> {
            for (Object o : s.table("thresholds")) {
                if (r.param("id").equals(((JSONObject) o).getString("user_id"))) return o;
            }
            return s.find("thresholds", "user_id", "default");
        });
        s.route("GET", "api/v1/doctor/report/info", true, r -> {
            List<JSONObject> reports = reports(s, r.param("id"));
            if (reports.isEmpty()) throw new BackendServer.Fail(404, "暂无健康报告");
            return reports.get(0);
        });
        s.route("GET", "api/v1/doctor/report/info/{id}", true, r -> s.find("reports", "id", r.param("id")));
        s.route("GET", "api/v1/doctor/report/family", true, r -> weeks(reports(s, r.param("user_id")), r));
        s.route("GET", "api/v1/doctor/report/search", true, r -> weeks(reports(s, null), r));

        // Chart data of one member: the last "limit" readings, or those from start_time to end_time.
        s.route("POST", "api/v1/doctor/chart/xy", true, r -> chart(s, r, "xy", "sbp", "dbp"));
        s.route("POST", "api/v1/doctor/chart/xl", true, r -> chart(s, r, "xl", "heartPate"));
        s.route("POST", "api/v1/doctor/chart/xt", true, r -> chart(s, r, "xt", "value"));
        s.route("POST", "api/v1/doctor/chart/tz", true, r -> chart(s, r, "tz", "weight", "bmi"));

        // Devices linked to a member.
        s.route("POST", "api/v1/user/device/bind", true, r -> {
            String sn = r.param("sn");
            if (sn.isEmpty()) throw new BackendServer.Fail(400, "设备号不能为空");
            s.find("members", "user_id", r.param("user_id"));
            for (Object o : s.table("user_devices")) {
                if (sn.equals(((JSONObject) o).getString("sn"))) throw new BackendServer.Fail(400, "该设备已绑定");
            }
            JSONObject device = new JSONObject();
            device.put("sn", sn);
            device.put("user_id", r.param("user_id"));
            s.table("user_devices").add(device);
            return null;
        });
        s.route("POST", "api/v1/user/device/remove/{sn}", true, r -> {
            s.table("user_devices").remove(s.find("user_devices", "sn", r.param("sn")));
            return null;
        });
    }

    /** Members as the lists show them (PeopleBean): of the doctor ("signed"), of the organisation, or of one unit. */
    static List<JSONObject> people(BackendServer s, BackendServer.Request r, String kind, String house) {
        String name = r.param("real_name");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("members")) {
            JSONObject m = (JSONObject) o;
            JSONObject signed = m.getJSONObject("doctor_private_members");
            if (kind.equals("signed") && (signed == null || !r.doctor.getString("user_id").equals(signed.getString("doctor_id")))) continue;
            if (kind.equals("organ") && !m.getBooleanValue("org_member")) continue;
            if (kind.equals("house") && !house.equals(m.getString("bead_house_id"))) continue;
            if (!name.isEmpty() && !m.getString("real_name").contains(name)) continue;
            JSONObject p = new JSONObject();
            for (String key : new String[]{"user_id", "real_name", "avatar", "gender", "nation", "unExceptionCount", "idcard", "mobile", "birthday"}) {
                p.put(key, m.get(key));
            }
            Calendar birth = Calendar.getInstance();
            birth.setTimeInMillis(m.getLongValue("birthday"));
            p.put("age", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - birth.get(Calendar.YEAR)));
            p.put("isGxy", m.get("gxy") != null);
            p.put("isTnb", m.get("tnb") != null);
            rows.add(p);
        }
        return rows;
    }

    private static List<JSONObject> older(BackendServer s, BackendServer.Request r, String kind) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : people(s, r, kind, null)) {
            if (!r.param("idcard").isEmpty() && !r.param("idcard").equals(p.getString("idcard"))) continue;
            p.put("gender", p.getJSONObject("gender") == null ? "" : p.getJSONObject("gender").getString("name"));
            p.put("address", s.find("members", "user_id", p.getString("user_id")).getString("address"));
            rows.add(p);
        }
        return rows;
    }

    /** Adds a named option to a health-record option list, with the next value. */
    private static JSONObject option(BackendServer s, String list, String name) {
        if (name.isEmpty()) throw new BackendServer.Fail(400, "名称不能为空");
        JSONArray options = s.data.getJSONObject("health_options").getJSONArray(list);
        int max = 0;
        for (Object o : options) {
            JSONObject option = (JSONObject) o;
            if (name.equals(option.getString("name"))) throw new BackendServer.Fail(400, "已存在");
            max = Math.max(max, option.getIntValue("value"));
        }
        JSONObject option = new JSONObject();
        option.put("name", name);
        option.put("value", String.valueOf(max + 1));
        options.add(option);
        return option;
    }

    static Object join(BackendServer s, BackendServer.Request r, String membership) {
        JSONObject member = s.find("members", "user_id", r.param("user_id"));
        if (member.get(membership) != null) throw new BackendServer.Fail(400, "已设置");
        JSONObject value = new JSONObject();
        value.put("doctor_id", r.doctor.getString("user_id"));
        member.put(membership, value);
        return null;
    }

    /** A member's reports (all when userId is null), newest first. */
    private static List<JSONObject> reports(BackendServer s, String userId) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("reports")) {
            if (userId == null || userId.equals(((JSONObject) o).getString("user_id"))) rows.add((JSONObject) o);
        }
        rows.sort(Comparator.comparing((JSONObject o) -> o.getString("name")).reversed());
        return rows;
    }

    private static JSONObject weeks(List<JSONObject> reports, BackendServer.Request r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject report : reports) {
            JSONObject week = new JSONObject();
            week.put("name", report.getString("name"));
            week.put("value", report.getString("id"));
            rows.add(week);
        }
        return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 30));
    }

    private static JSONArray chart(BackendServer s, BackendServer.Request r, String type, String... fields) {
        String userId = r.param("user_id");
        long start = Long.parseLong(r.param("start_time", "0"));
        long end = Long.parseLong(r.param("end_time", String.valueOf(Long.MAX_VALUE)));
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("health_data")) {
            JSONObject row = (JSONObject) o;
            long at = row.getLongValue("create_at");
            if (type.equals(row.getString("type")) && userId.equals(row.getString("user_id")) && at >= start && at <= end) rows.add(row);
        }
        rows.sort(Comparator.comparingLong(o -> o.getLongValue("create_at")));
        int limit = r.intParam("limit", 0);
        if (limit > 0 && rows.size() > limit) rows = rows.subList(rows.size() - limit, rows.size());
        JSONArray points = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject point = new JSONObject();
            for (String field : fields) point.put(field, row.get(field));
            point.put("date", new SimpleDateFormat("MM-dd HH:mm").format(new Date(row.getLongValue("create_at"))));
            points.add(point);
        }
        return points;
    }
}
