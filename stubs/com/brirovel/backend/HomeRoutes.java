// Part of the backend stand-in (see BackendServer): the home dashboard (to-dos, counters), the
// version check and splash picture with the files they point at, notices, and the lookup and
// signing of residents as the doctor's private members.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

class HomeRoutes {
    static void register(final BackendServer s) {
        s.route("GET", "api/v1/doctor/count/toList", true, r -> {
            List<Object> todos = new ArrayList<>();
            for (Object row : s.table("todos")) {
                JSONObject todo = (JSONObject) row;
                if (r.doctor.getString("user_id").equals(todo.getString("doctor_id")) && todo.getIntValue("count") > 0) {
                    todos.add(todo);
                }
            }
            return todos;
        });
        s.route("GET", "api/v1/doctor/count/dataCount", true, r -> {
            String doctorId = r.doctor.getString("user_id");
            JSONObject count = new JSONObject();
            count.put("privateCount", signed(s, doctorId, "").size() + AgentRoutes.people(s, r, "signed", null).size());
            int online = 0, remote = 0, prescription = 0;
            for (Object row : s.table("todos")) {
                JSONObject todo = (JSONObject) row;
                if (!doctorId.equals(todo.getString("doctor_id"))) continue;
                String name = todo.getString("name");
                if (name.equals("tuwenCount") || name.equals("phoneCount") || name.equals("videoCount")) {
                    online += todo.getIntValue("count");
                } else if (name.equals("yuanchengCount")) {
                    remote += todo.getIntValue("count");
                }
            }
            for (Object row : s.table("prescriptions")) {
                if (doctorId.equals(((JSONObject) row).getString("doctor_id"))) prescription++;
            }
            count.put("onlineCount", online);
            count.put("remoteCount", remote);
            count.put("prescriptionCount", prescription);
            return count;
        });
        s.route("GET", "api/v1/doctor/version", true, r -> {
            JSONObject latest = latest(s, "versions");
            if (latest == null) return null;
            JSONObject version = new JSONObject();
            version.put("version", latest.getString("version"));
            version.put("version_code", latest.getIntValue("version_code"));
            version.put("changelog", latest.getString("changelog"));
            version.put("download_url", s.url() + "files/" + latest.getString("file"));
            return version;
        });
        s.route("GET", "api/v1/doctor/splash", true, r -> {
            JSONObject latest = latest(s, "splashes");
            if (latest == null) return null;
            JSONObject splash = new JSONObject();
            splash.put("photo", s.url() + "files/" + latest.getString("file"));
            splash.put("version_code", latest.getIntValue("version_code"));
            return splash;
        });
        s.route("GET", "files/{name}", false, r ->
                Base64.getDecoder().decode(s.find("files", "name", r.param("name")).getString("base64")));
        s.route("GET", "api/v1/doctor/home/noticePage", true, r -> {
            List<Object> notices = new ArrayList<>(s.table("notices"));
            notices.sort(Comparator.comparing((Object row) -> ((JSONObject) row).getString("notice_publish_time")).reversed());
            return BackendServer.page(notices, r.intParam("page", 1), r.intParam("limit", 10));
        });
        s.route("GET", "api/v1/doctor/global/idcard", true, r -> {
            for (Object row : s.table("residents")) {
                if (r.param("idcard").equalsIgnoreCase(((JSONObject) row).getString("idcard"))) return row;
            }
            return null;
        });
        // Signing: a resident found by ID card, or else a member with a health record (AgentRoutes).
        s.route("POST", "api/v1/doctor/user/private/create", true, r -> {
            JSONObject resident = null;
            for (Object row : s.table("residents")) {
                if (r.param("user_id").equals(((JSONObject) row).getString("user_id"))) resident = (JSONObject) row;
            }
            if (resident == null) return AgentRoutes.join(s, r, "doctor_private_members");
            if (r.doctor.getString("user_id").equals(resident.getString("private_doctor"))) {
                throw new BackendServer.Fail(400, "该会员已签约");
            }
            resident.put("private_doctor", r.doctor.getString("user_id"));
            return null;
        });
        // The signed residents, then the signed members with a health record (AgentRoutes).
        s.route("GET", "api/v1/doctor/user/private/page", true, r -> {
            List<Object> rows = signed(s, r.doctor.getString("user_id"), r.param("real_name"));
            rows.addAll(AgentRoutes.people(s, r, "signed", null));
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });
    }

    /** The residents signed to the doctor whose name holds the key. */
    private static List<Object> signed(BackendServer s, String doctorId, String key) {
        List<Object> list = new ArrayList<>();
        for (Object row : s.table("residents")) {
            JSONObject resident = (JSONObject) row;
            if (doctorId.equals(resident.getString("private_doctor")) && resident.getString("real_name").contains(key)) {
                list.add(resident);
            }
        }
        return list;
    }

    /** The row of the table with the highest version_code, or null. */
    private static JSONObject latest(BackendServer s, String table) {
        JSONObject latest = null;
        for (Object row : s.table(table)) {
            if (latest == null || ((JSONObject) row).getIntValue("version_code") > latest.getIntValue("version_code")) {
                latest = (JSONObject) row;
            }
        }
        return latest;
    }
}
