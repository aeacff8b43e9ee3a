package com.brirovel.doctor.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON conversions between server data and beans (fastjson), number formatting and small view
 * helpers.
 */
public class Utils {

    /** Data as the server gave it (a JSON object, a JSON string or a bean) as a bean; null stays null. */
    public static <T> T parseObjectToEntry(Object object, Class<T> cls) {
        if (object == null) {
            return null;
        }
        String json = object instanceof String ? (String) object : JSON.toJSONString(object);
        if (json.trim().isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, cls);
    }

    /** A JSON array as a list of beans; null gives an empty list. */
    public static <T> List<T> parseObjectToListEntry(Object object, Class<T> cls) {
        if (object == null) {
            return new ArrayList<>();
        }
        String json = object instanceof String ? (String) object : JSON.toJSONString(object);
        List<T> list = JSON.parseArray(json, cls);
        return list == null ? new ArrayList<T>() : list;
    }

    /** A bean as a map of its JSON keys, as request bodies take it. */
    public static Map parseObjectToMapString(Object object) {
        return JSON.parseObject(JSON.toJSONString(object), Map.class);
    }

    public static List<Map> parseObjectToListMapString(List list) {
        return JSON.parseArray(JSON.toJSONString(list), Map.class);
    }

    /** A number without a trailing ".0"; null gives "". */
    public static String double2string(Object number) {
        if (number == null) {
            return "";
        }
        return new BigDecimal(number.toString()).stripTrailingZeros().toPlainString();
    }

    /** The number rounded half up to scale decimals. */
    public static float toFloat(Object number, int scale) {
        return new BigDecimal(number.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /** A number or its text as a float; null or text that is no number gives 0. */
    public static float toFloat(Object number) {
        try {
            return number == null ? 0 : Float.parseFloat(number.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatFloat(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    public static String toString(Object object) {
        return object == null ? "" : object.toString();
    }

    /** Text as a whole number; text that is no number gives 0. */
    public static int toInteger(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The items joined with "、"; null gives "". */
    public static String list2string(List<String> list) {
        if (list == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /** Puts the drawable on the left of the text. */
    public static void setTxtDrawable(TextView textView, int drawableRes) {
        Drawable drawable = textView.getResources().getDrawable(drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /** Opens the screen with a right-to-left slide. */
    public static void openActivityR2L(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
