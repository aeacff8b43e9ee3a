// Part of the backend stand-in (see BackendServer): value-added services. The patients are those of
// "outpatient_patients" (found through OutpatientRoutes' queryUserExtDoctor), the monitoring devices ("bp_devices"), dynamic blood pressure
// reports ("bp_reports": status 1 monitoring, 2 finished; readings [{sbp, dbp, heart_pate, time}])
// and ECG tasks ("ecg_tasks": type 31 single lead, 32 twelve lead; status 0 checking, 1 done). A done task's result
// points at its report (single lead) or a plain placeholder of its twelve-lead trace (PNG), stored under files/NAME.
package com.brirovel.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ServiceRoutes {
    static final String MINUTE = "yyyy-MM-dd HH:mm";

    static void register(final BackendServer s) {
        s.route("GET", "api/v1/doctor/device/search", true, r -> BackendServer.page(s.table("bp_devices"), r.intParam("page", 1), r.intParam("limit", 99)));
        s.route("GET", "api/v1/doctor/dynamic/xy/page", true, r -> patients(s, r, s.table("bp_reports"), "user_id"));
        s.route("GET", "api/v1/doctor/dynamic/report/page", true, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : s.table("bp_reports")) {
                JSONObject report = (JSONObject) row;
                if (!report.getString("user_id").equals(r.param("user_id"))) continue;
                JSONObject item = new JSONObject();
                item.put("record_id", report.get("record_id"));
                item.put("start_time", report.get("start_time"));
                item.put("status", report.get("status"));
                rows.add(item);
            }
            return BackendServer.page(rows, r.intParam("page", 1), r.intParam("limit", 15));
        });
        s.route("POST", "api/v1/doctor/dynamic/report/create", true, r -> {
            person(s, "user_id", r.param("user_id"));
            JSONObject report = new JSONObject();
            report.put("record_id", BackendServer.newId());
            report.put("user_id", r.param("user_id"));
            report.put("sn", r.param("sn"));
            report.put("start_time", Long.parseLong(r.param("start_time")));
            JSONObject status = new JSONObject();
            status.put("value", 1);
            report.put("status", status);
            report.put("readings", new JSONArray());
            s.table("bp_reports").add(report);
            return null;
        });
        s.route("GET", "api/v1/doctor/dynamic/report/data/{id}", true, r -> {
            JSONObject report = s.find("bp_reports", "record_id", r.param("id"));
            JSONObject data = new JSONObject();
            data.put("record_id", report.get("record_id"));
            data.put("start", format(report.getLongValue("start_time")));
            data.put("user", person(s, "user_id", report.getString("user_id")));
            JSONArray list = new JSONArray();
            for (Object reading : report.getJSONArray("readings")) {
                JSONObject item = ((JSONObject) reading).clone();
                item.put("time", format(item.getLongValue("time")));
                list.add(item);
            }
            data.put("list", list);
            return data;
        });
        s.route("POST", "api/v1/doctor/dynamic/report/finish", true, r -> {
            JSONObject report = s.find("bp_reports", "record_id", r.param("record_id"));
            report.put("end_time", Long.parseLong(r.param("end_time")));
            report.put("diagnosis", r.param("diagnosis"));
            report.put("result", r.param("result"));
            report.getJSONObject("status").put("value", 2);
            return null;
        });
        s.route("GET", "api/v1/doctor/dynamic/report/xy/print/{id}", true, r -> {
            JSONObject report = s.find("bp_reports", "record_id", r.param("id"));
            JSONObject data = new JSONObject();
            data.put("user", person(s, "user_id", report.getString("user_id")));
            data.put("start", format(report.getLongValue("start_time")));
            data.put("end", format(report.getLongValue("end_time")));
            data.put("diagnosis", report.get("diagnosis"));
            data.put("result", report.get("result"));
            JSONArray day = new JSONArray(), night = new JSONArray();
            Calendar calendar = Calendar.getInstance();
            for (Object reading : report.getJSONArray("readings")) {
                JSONObject item = ((JSONObject) reading).clone();
                calendar.setTimeInMillis(item.getLongValue("time"));
                item.put("datetime", format(item.getLongValue("time")));
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                (hour >= 6 && hour < 22 ? day : night).add(item);
            }
            data.put("day", day);
            data.put("night", night);
            return data;
        });
        s.route("GET", "api/v1/doctor/ecgtask/userPage", true, r -> patients(s, r, tasks(s, r.intParam("type", 31), null), "idcard"));
        s.route("GET", "api/v1/doctor/ecgtask/user/taskPage", true, r ->
                BackendServer.page(tasks(s, r.intParam("type", 31), r.param("idcard")), r.intParam("page", 1), r.intParam("limit", 15)));
        s.route("POST", "api/v1/doctor/ecgtask/save", true, r -> {
            person(s, "idcard", r.param("idcard"));
            JSONObject task = new JSONObject();
            task.put("business_code", "ECG" + BackendServer.newId());
            task.put("idcard", r.param("idcard"));
            task.put("type", r.intParam("type", 31));
            task.put("status", 0);
            task.put("create_at", System.currentTimeMillis());
            s.table("ecg_tasks").add(task);
            return null;
        });
        s.route("GET", "api/v1/doctor/ecgtask/user/taskInfo/{id}", true, r -> {
            JSONObject task = s.find("ecg_tasks", "business_code", r.param("id"));
            JSONObject person = person(s, "idcard", task.getString("idcard"));
            JSONObject info = new JSONObject();
            info.putAll(task.getJSONObject("result"));
            if (task.getIntValue("type") == 31 && task.getIntValue("status") == 1) {
                String report = "单导心电报告\n" + person.getString("real_name") + "\n" + task.getString("business_code") + "\n";
                info.put("url", s.putFile(task.getString("business_code") + ".pdf", report.getBytes("UTF-8")));
            }
            if (task.getIntValue("type") == 32 && task.getIntValue("status") == 1) {
                info.put("url", s.putFile(task.getString("business_code") + ".png", twelveLeads()));
            }
            info.put("avatar", person.get("avatar"));
            info.put("real_name", person.get("real_name"));
            info.put("sex", person.getJSONObject("gender").get("name"));
            info.put("nation", person.getJSONObject("nation").get("name"));
            info.put("age", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - yearOf(person.getLongValue("birthday"))));
            info.put("gxy", person.get("gxy"));
            info.put("tnb", person.get("tnb"));
            return info;
        });
    }

    /** A plain placeholder for the device's twelve-lead trace picture, which no stand-in can record: one solid PNG. */
    static byte[] twelveLeads() throws java.io.IOException {
        BufferedImage image = new BufferedImage(720, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF4B6B6));
        g.fillRect(0, 0, 720, 360);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static String format(long time) {
        return time == 0 ? "" : new SimpleDateFormat(MINUTE).format(new Date(time));
    }

    static int yearOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    static JSONObject person(BackendServer s, String key, String value) {
        try {
            return s.find("outpatient_patients", key, value);
        } catch (BackendServer.Fail e) {
            throw new BackendServer.Fail(400, "该患者不存在");
        }
    }

    /** The ECG tasks of a type (and a patient's ID card), newest first. */
    static List<JSONObject> tasks(BackendServer s, int type, String idcard) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : s.table("ecg_tasks")) {
            JSONObject task = (JSONObject) row;
            if (task.getIntValue("type") == type && (idcard == null || idcard.equals(task.getString("idcard")))) rows.add(0, task);
        }
        return rows;
    }

    /** One page of {user: patient} for the patients the rows name by key, filtered by ID card and name. */
    static JSONObject patients(BackendServer s, BackendServer.Request r, List<?> rows, String key) {
        Map<String, JSONObject> users = new LinkedHashMap<>();
        for (Object row : rows) {
            JSONObject person = person(s, key, ((JSONObject) row).getString(key));
            if (!person.getString("idcard").contains(r.param("idcard")) || !person.getString("real_name").contains(r.param("real_name"))) continue;
            JSONObject item = new JSONObject();
            item.put("user", person);
            users.put(person.getString("user_id"), item);
        }
        return BackendServer.page(new ArrayList<>(users.values()), r.intParam("page", 1), r.intParam("limit", 15));
    }
}
