/*
 * Wraps a single private SharedPreferences file, named by SAVE_NAME and opened from the
 * application context on every call. It offers typed put and get, plus remove, clear, contains and
 * getAll. Writes dispatch on the value's runtime type and reads on the default's type, so a key
 * must be read back with a default of the type it was written with. Every write ends in
 * SharedPreferencesCompat.apply, which prefers the asynchronous Editor.apply and falls back to
 * commit.
 */
package com.brirovel.doctor.sharepref;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.brirovel.doctor.DoctorApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {
    public static final String SAVE_NAME = "com.brirovel.doctor";
    public  static final String FIRSTOPEN = "FIRSTOPEN";
    public static final String SEARCHHISTORY = "searchhistory";

    /**
     * object must not be null, since null matches no instanceof test and reaches
     * object.toString(). Types outside the five listed are stored as their toString text; for
     * example, a Double 1.5 becomes the string "1.5".
     */
    public static void put(String key, Object object) {

        SharedPreferences sp = DoctorApplication.getInstance().getContext().getSharedPreferences(SAVE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }


    /**
     * Returns null when defaultObject is null or of any other type, such as Double, so callers
     * that call toString on the result must pass one of the five supported defaults.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = DoctorApplication.getInstance().getContext().getSharedPreferences(SAVE_NAME,
                Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    public static void remove(String key) {
        SharedPreferences sp = DoctorApplication.getInstance().getContext().getSharedPreferences(SAVE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }


    public static void clear() {
        SharedPreferences sp = DoctorApplication.getInstance().getContext().getSharedPreferences(SAVE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean contains(String key) {
        SharedPreferences sp = DoctorApplication.getInstance().getContext().getSharedPreferences(SAVE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll() {
        SharedPreferences sp = DoctorApplication.getInstance().getContext().getSharedPreferences(SAVE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * Uses Editor.apply() through reflection when available, otherwise falls back to commit().
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the nested class loads; null means apply is unavailable and every
         * write uses commit.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * Any reflection failure is swallowed and the edit is committed synchronously instead, so
         * the changes are written either way. apply returns before the disk write, while commit
         * blocks until it finishes.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }

    /**
     * Reads FIRSTOPEN from the same file through the given activity, and yields true when the flag
     * has never been written.
     */
    public static boolean isFirstOpen(Activity activity) {
        SharedPreferences sp = activity.getSharedPreferences(SAVE_NAME,
                Context.MODE_PRIVATE);
        return sp.getBoolean(FIRSTOPEN, true);
    }




}
