// Part of the backend stand-in (see BackendServer): chat messages and call rooms.
// The app mirrors each chat message it sends (saveMessage, under the consultation's id: the
// lightMedicalId of a consultation or the remoteConsultationId of a remote one); the history of a
// consultation is the messages stored for its id, one page of the latest ones older than the
// "time" the app asks with. Call rooms are one per consultation; saveTime keeps a call's length;
// upload keeps a chat's picture or file and answers its url.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ChatRoutes {
    /** Messages per page of history. */
    static final int PAGE = 10;

    static void register(final BackendServer s) {
        final Map<String, byte[]> uploaded = new ConcurrentHashMap<>();

        s.route("POST", "api/v1/doctor/lightMedical/saveMessage", true, r -> save(s, r, "lightMedicalId"));
        s.route("POST", "api/v1/doctor/remote/consultation/saveMessage", true, r -> save(s, r, "remoteConsultationId"));

        s.route("GET", "api/v1/doctor/lightMedical/moreMessage", true, r -> history(s, r, "lightMedicalId"));
        s.route("GET", "api/v1/user/lightMedical/moreMessage", true, r -> history(s, r, "lightMedicalId"));
        s.route("GET", "api/v1/doctor/remote/consultation/moreMessage", true, r -> history(s, r, "remoteConsultationId"));

        s.route("GET", "api/v1/doctor/lightMedical/getRoom", true, r -> room(s, r, "light"));
        s.route("GET", "api/v1/doctor/remote/consultation/getRoom", true, r -> room(s, r, "remote"));

        s.route("POST", "api/v1/user/lightMedical/saveTime", true, r -> {
            if (r.param("light_medical_id").isEmpty()) throw new BackendServer.Fail(400, "问诊ID不能为空");
            JSONObject row = new JSONObject();
            row.put("light_medical_id", r.param("light_medical_id"));
            row.put("time", Long.parseLong(r.param("time", "0")));
            row.put("doctor_id", r.doctor.getString("user_id"));
            s.table("call_times").add(row);
            return null;
        });

        s.route("POST", "api/v1/doctor/upload", true, r -> {
            if (r.files.isEmpty()) throw new BackendServer.Fail(400, "请选择文件");
            Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
            String id = BackendServer.newId();
            uploaded.put(id, file.getValue());
            JSONObject row = new JSONObject();
            row.put("id", id);
            row.put("file_name", file.getKey());
            row.put("size", file.getValue().length);
            row.put("url", s.url() + "uploads/" + id + "/" + file.getKey());
            s.table("uploads").add(row);
            JSONObject answer = new JSONObject();
            answer.put("url", row.getString("url"));
            answer.put("small", row.getString("url"));
            return answer;
        });
    }

    private static Object save(BackendServer s, BackendServer.Request r, String key) {
        if (r.param(key).isEmpty()) throw new BackendServer.Fail(400, "问诊ID不能为空");
        JSONObject row = new JSONObject(r.body);
        row.put("time", Long.parseLong(r.param("time", "0")));
        s.table("chat_messages").add(row);
        return null;
    }

    /**
     * The latest PAGE messages of the consultation sent before "time" (seconds; a time in
     * milliseconds, as the lists ask with the clock, is taken as such), oldest first.
     */
    private static Object history(BackendServer s, BackendServer.Request r, String key) {
        String id = r.param("ID");
        long before = Long.parseLong(r.param("time", "0"));
        if (before > 100000000000L) before /= 1000;
        List<JSONObject> older = new ArrayList<>();
        for (Object o : s.table("chat_messages")) {
            JSONObject row = (JSONObject) o;
            if (id.equals(row.getString(key)) && row.getLongValue("time") < before) older.add(row);
        }
        older.sort((a, b) -> Long.compare(a.getLongValue("time"), b.getLongValue("time")));
        return new JSONArray(new ArrayList<Object>(older.subList(Math.max(0, older.size() - PAGE), older.size())));
    }

    /** The call room of the consultation, made when first asked for. */
    private static Object room(BackendServer s, BackendServer.Request r, String kind) {
        String id = r.param("id");
        if (id.isEmpty()) throw new BackendServer.Fail(400, "问诊ID不能为空");
        int last = 10000;
        for (Object o : s.table("call_rooms")) {
            JSONObject row = (JSONObject) o;
            if (kind.equals(row.getString("kind")) && id.equals(row.getString("record_id"))) return row.getIntValue("room_id");
            last = Math.max(last, row.getIntValue("room_id"));
        }
        JSONObject row = new JSONObject();
        row.put("kind", kind);
        row.put("record_id", id);
        row.put("room_id", last + 1);
        s.table("call_rooms").add(row);
        return last + 1;
    }
}
