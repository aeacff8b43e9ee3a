// Part of the backend stand-in (see BackendServer): the consult tab and online consultations.
// Light consultations ("light_medicals": picture 99, voice 1, video 2; status 1 waiting, 2 ongoing,
// 3 finished, 4 refused) belong to the doctor they were asked of; the tab counts the unfinished
// ones (waiting or ongoing) of each kind, and of the remote consultations ("farasks") sent and
// received. Schedule slots ("schedules") are the doctor's voice/video hours of one day.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class ConsultRoutes {
    static final String[] STATUS = {"", "待接收", "进行中", "已完成", "已拒绝"};

    static void register(final BackendServer s) {
        s.route("GET", "api/v1/doctor/count/lightCount", true, r -> {
            String me = r.doctor.getString("user_id");
            JSONObject counts = new JSONObject();
            counts.put("tuwenCount", unfinished(s, "light_medicals", "doctor_id", me, 99));
            counts.put("phoneCount", unfinished(s, "light_medicals", "doctor_id", me, 1));
            counts.put("videoCount", unfinished(s, "light_medicals", "doctor_id", me, 2));
            counts.put("prescriptionCount", 0);
            counts.put("remoteSQCount", unfinished(s, "farasks", "doctor_id", me, 0));
            counts.put("remoteSDCount", unfinished(s, "farasks", "remote_doctor_id", me, 0));
            counts.put("privateCount", 0);
            return counts;
        });

        // The patients the doctor is consulting with (ongoing) of one kind, by name.
        s.route("GET", "api/v1/doctor/lightMedical/appList", true, r -> {
            List<JSONObject> rows = lights(s, r, r.param("type"), "2", "");
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });

        // The doctor's consultations of one kind and status, by name and member.
        s.route("GET", "api/v1/doctor/lightMedical/list", true, r -> {
            List<JSONObject> rows = lights(s, r, r.param("type"), r.param("status"), r.param("user_id"));
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 10));
        });

        s.route("POST", "api/v1/doctor/lightMedical/accept/{id}", true, r -> {
            move(s, r, r.param("id"), 1, 2);
            return null;
        });
        s.route("POST", "api/v1/doctor/lightMedical/reject", true, r -> {
            move(s, r, r.param("record_id"), 1, 4);
            return null;
        });
        s.route("POST", "api/v1/doctor/lightMedical/end/{id}", true, r -> {
            move(s, r, r.param("id"), 2, 3);
            return null;
        });

        // One day's slots of the doctor, split into voice and video.
        s.route("GET", "api/v1/doctor/scheduling", true, r -> {
            List<Object> voices = new ArrayList<>();
            List<Object> videos = new ArrayList<>();
            for (Object o : s.table("schedules")) {
                JSONObject row = (JSONObject) o;
                if (!r.doctor.getString("user_id").equals(row.getString("doctor_id"))
                        || !r.param("year").equals(row.getString("year"))
                        || !r.param("month").equals(row.getString("month"))
                        || !r.param("day").equals(row.getString("day"))) continue;
                if (row.getJSONObject("type").getIntValue("value") == 1) voices.add(row);
                else videos.add(row);
            }
            voices.sort((a, b) -> Long.compare(((JSONObject) a).getLongValue("start_time"), ((JSONObject) b).getLongValue("start_time")));
            videos.sort((a, b) -> Long.compare(((JSONObject) a).getLongValue("start_time"), ((JSONObject) b).getLongValue("start_time")));
            JSONObject day = new JSONObject();
            day.put("voices", voices);
            day.put("videos", videos);
            return day;
        });
        s.route("POST", "api/v1/doctor/scheduling/save", true, r -> {
            JSONObject row = new JSONObject(r.body);
            if (row.getLongValue("start_time") <= 0 || row.getLongValue("end_time") <= row.getLongValue("start_time")) {
                throw new BackendServer.Fail(400, "结束时间要大于开始时间");
            }
            if (row.getJSONObject("type") == null) throw new BackendServer.Fail(400, "请选择类型");
            row.put("record_id", BackendServer.newId());
            row.put("doctor_id", r.doctor.getString("user_id"));
            s.table("schedules").add(row);
            return null;
        });
        s.route("POST", "api/v1/doctor/scheduling/delete/{recordId}", true, r -> {
            JSONObject row = s.find("schedules", "record_id", r.param("recordId"));
            if (!r.doctor.getString("user_id").equals(row.getString("doctor_id"))) throw new BackendServer.Fail(404, "记录不存在");
            s.table("schedules").remove(row);
            return null;
        });
    }

    /** Rows of the table for the doctor (by the given key) waiting or ongoing, of the type (0: any). */
    private static int unfinished(BackendServer s, String table, String key, String me, int type) {
        int count = 0;
        for (Object o : s.table(table)) {
            JSONObject row = (JSONObject) o;
            int status = row.getJSONObject("status").getIntValue("value");
            if (me.equals(row.getString(key)) && (status == 1 || status == 2)
                    && (type == 0 || row.getJSONObject("type").getIntValue("value") == type)) count++;
        }
        return count;
    }

    /** The doctor's consultations of the type and status, matching real_name and user_id when given, newest first. */
    private static List<JSONObject> lights(BackendServer s, BackendServer.Request r, String type, String status, String userId) {
        String name = r.param("real_name");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("light_medicals")) {
            JSONObject row = (JSONObject) o;
            if (!r.doctor.getString("user_id").equals(row.getString("doctor_id"))) continue;
            if (!type.isEmpty() && !type.equals(row.getJSONObject("type").getString("value"))) continue;
            if (!status.isEmpty() && !status.equals(row.getJSONObject("status").getString("value"))) continue;
            if (!userId.isEmpty() && !userId.equals(row.getString("user_id"))) continue;
            if (!name.isEmpty() && !row.getString("user_name").contains(name)) continue;
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("start_time"), a.getLongValue("start_time")));
        return rows;
    }

    /** Moves the doctor's consultation from one status to the next. */
    private static void move(BackendServer s, BackendServer.Request r, String id, int from, int to) {
        JSONObject row = s.find("light_medicals", "record_id", id);
        if (!r.doctor.getString("user_id").equals(row.getString("doctor_id"))) throw new BackendServer.Fail(404, "记录不存在");
        if (row.getJSONObject("status").getIntValue("value") != from) {
            throw new BackendServer.Fail(400, "该问诊当前为" + row.getJSONObject("status").getString("name"));
        }
        JSONObject next = new JSONObject();
        next.put("name", STATUS[to]);
        next.put("value", to);
        row.put("status", next);
    }
}
