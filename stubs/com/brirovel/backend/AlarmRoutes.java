// Part of the backend stand-in (see BackendServer): health alarms. Each stored alarm ("exceptions")
// carries its person, its kind (private: signed members, organization: organisation members,
// beadHouse: elderly-home residents, with bead_house_id), its type, reading and status (0 waiting,
// 1 in progress, 2 done, 3 ignored). Lists group a kind's alarms by person and day.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AlarmRoutes {
    static final String[] PERSON = {"user_id", "real_name", "gender", "age", "avatar", "mobile"};

    static void register(final BackendServer s) {
        s.route("GET", "api/v1/doctor/exception/total", true, r -> {
            JSONObject total = new JSONObject();
            total.put("privateCount", waiting(s, "private", null).size());
            total.put("organizationCount", waiting(s, "organization", null).size());
            total.put("beadHouseCount", waiting(s, "beadHouse", null).size());
            return total;
        });
        s.route("GET", "api/v1/doctor/exception/private", true, r -> people(s, r, "private", null));
        s.route("GET", "api/v1/doctor/exception/list", true, r -> people(s, r, "organization", null));
        s.route("GET", "api/v1/doctor/exception/beadHouse", true, r -> people(s, r, "beadHouse", r.param("bead_house_id")));
        s.route("GET", "api/v1/doctor/exception/beadHouse/list", true, r -> {
            JSONArray houses = new JSONArray();
            for (Object row : s.table("bead_houses")) {
                JSONObject house = ((JSONObject) row).clone();
                house.put("count", waiting(s, "beadHouse", house.getString("bead_house_id")).size());
                houses.add(house);
            }
            return houses;
        });
        s.route("POST", "api/v1/doctor/exception/userList", true, r -> {
            int status = r.intParam("status", -1);
            JSONArray days = r.body.getJSONArray("time");
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : s.table("exceptions")) {
                JSONObject alarm = (JSONObject) row;
                if (!alarm.getString("user_id").equals(r.param("user_id"))) continue;
                if (days != null && !days.isEmpty() && !days.contains(day(alarm))) continue;
                if (status >= 0 && alarm.getIntValue("status") != status) continue;
                rows.add(alarm);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 20));
        });
        s.route("POST", "api/v1/doctor/exception/falsePositives", true, r -> {
            JSONArray ids = r.body.getJSONArray("ids");
            if (ids == null || ids.isEmpty()) throw new BackendServer.Fail(400, "请选择要忽略的预警");
            for (Object id : ids) s.find("exceptions", "exception_data_id", id.toString()).put("status", 3);
            return null;
        });
    }

    static String day(JSONObject alarm) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(alarm.getLongValue("create_at")));
    }

    /** The waiting alarms of a kind (and home). */
    static List<JSONObject> waiting(BackendServer s, String kind, String house) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : s.table("exceptions")) {
            JSONObject alarm = (JSONObject) row;
            if (alarm.getString("kind").equals(kind) && alarm.getIntValue("status") == 0
                    && (house == null || house.equals(alarm.getString("bead_house_id")))) rows.add(alarm);
        }
        return rows;
    }

    /** One page of {person, day, count} for the kind's alarms of a status (-1: today's, any status). */
    static JSONObject people(BackendServer s, BackendServer.Request r, String kind, String house) {
        int status = r.intParam("status", -1);
        String idcard = r.param("idcard");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (Object row : s.table("exceptions")) {
            JSONObject alarm = (JSONObject) row;
            if (!alarm.getString("kind").equals(kind)) continue;
            if (house != null && !house.equals(alarm.getString("bead_house_id"))) continue;
            if (!idcard.isEmpty() && !idcard.equals(alarm.getString("idcard"))) continue;
            if (status == -1 ? !today.equals(day(alarm)) : alarm.getIntValue("status") != status) continue;
            JSONObject person = groups.get(alarm.getString("user_id") + day(alarm));
            if (person == null) {
                person = new JSONObject();
                for (String key : PERSON) person.put(key, alarm.get(key));
                person.put("day", day(alarm));
                person.put("count", 0);
                groups.put(alarm.getString("user_id") + day(alarm), person);
            }
            person.put("count", person.getIntValue("count") + 1);
        }
        List<JSONObject> rows = new ArrayList<>(groups.values());
        rows.sort((a, b) -> b.getString("day").compareTo(a.getString("day")));
        return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 20));
    }
}
