/*
 * Reads and writes key-value settings through Android SharedPreferences, in either a default file
 * or a file named by the caller, using the context from BaseApplication.getInstance(). Writes go
 * through edit() and apply(), so the value in memory changes at once and the disk write happens in
 * the background. Reads catch the ClassCastException thrown when a key holds another type, log it
 * through LogUtils and return the caller's default instead. The default file's SharedPreferences
 * object is cached in a static field after first use, while named files are looked up on every
 * call.
 */
package com.belraren.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belraren.common.base.BaseApplication;
import com.belraren.common.log.LogUtils;

import java.util.Set;

public class SharedPreferenceUtil {

    /**
     * Name of the file used by every method without a fileName argument, including remove and
     * clear.
     */
    private static final String DEFAULT_NAME = "live";
    /**
     * Set on first use by getSharedPreferences and kept for the life of the process.
     */
    private static SharedPreferences sharedPreferences;

    public static void putInt(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    /**
     * The boxed value is unboxed for putInt, so null throws a NullPointerException.
     */
    public static void putIntToFile(String fileName, String key, Integer value) {
        getPreferences(fileName).edit().putInt(key, value).apply();
    }

    /**
     * Example: reading a key stored with putString makes SharedPreferences throw
     * ClassCastException, which is logged, and the default is returned.
     */
    public static int getInt(String key, int value) {
        try {
            return getSharedPreferences().getInt(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    /**
     * A null default is unboxed when passed to getInt and throws a NullPointerException, which the
     * ClassCastException handler does not catch.
     */
    public static Integer getIntFromFile(String fileName, String key, Integer value) {
        try {
            return getPreferences(fileName).getInt(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static void putStringToFile(String fileName, String key, String value) {
        getPreferences(fileName).edit().putString(key, value).apply();
    }

    public static String getString(String key, String value) {
        try {
            return getSharedPreferences().getString(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    public static String getStringFromFile(String fileName, String key, String value) {
        try {
            return getPreferences(fileName).getString(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    public static void putStringSet(String key, Set<String> values) {
        getSharedPreferences().edit().putStringSet(key, values).apply();
    }

    public static void putStringSetToFile(String fileName, String key, Set<String> values) {
        getPreferences(fileName).edit().putStringSet(key, values).apply();
    }

    /**
     * When the key is missing, SharedPreferences returns the given default set itself.
     */
    public static Set<String> getStringSet(String key, Set<String> value) {
        try {
            return getSharedPreferences().getStringSet(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    public static Set<String> getStringSetFromFile(String fileName, String key, Set<String> value) {
        try {
            return getPreferences(fileName).getStringSet(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    /**
     * Affects only the default file; removeFromFile handles named files.
     */
    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    public static void removeFromFile(String fileName, String key) {
        getPreferences(fileName).edit().remove(key).apply();
    }

    /**
     * Empties only the default file; named files are left untouched.
     */
    public static void clear() {
        getSharedPreferences().edit().clear().apply();
    }


    /**
     * A null Boolean throws a NullPointerException when it is unboxed for putBoolean.
     */
    public static void putBoolean(String key, Boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }


    /**
     * A null default also throws a NullPointerException on unboxing, outside the
     * ClassCastException handler.
     */
    public static Boolean getBoolean(String key, Boolean value) {
        try {
            return getSharedPreferences().getBoolean(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    public static void putLong(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

    public static void putLongToFile(String fileName, String key, long value) {
        getPreferences(fileName).edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long value) {
        try {
            return getSharedPreferences().getLong(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    public static long getLongFromFile(String fileName, String key, long value) {
        try {
            return getPreferences(fileName).getLong(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    public static void putFloat(String key, float value) {
        getSharedPreferences().edit().putFloat(key, value).apply();
    }

    public static void putFloatToFile(String fileName, String key, float value) {
        getPreferences(fileName).edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key, float value) {
        try {
            return getSharedPreferences().getFloat(key, value);
        } catch (Exception ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    public static float getFloatFromFile(String fileName, String key, float value) {
        try {
            return getPreferences(fileName).getFloat(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    private static SharedPreferences getSharedPreferences() {
        // Fetches the default file once; later calls reuse the cached object.
        if (sharedPreferences == null) {
            sharedPreferences = BaseApplication.getInstance().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static SharedPreferences getPreferences(String fileName) {
        // Not cached: each call asks the application context for the named file again.
        return BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Named-file version of getBoolean; the primitive default cannot be null, so only a type
     * mismatch reaches the handler.
     */
    public static boolean getBooleanFromFile(String fileName, String key, boolean value) {
        try {
            return getPreferences(fileName).getBoolean(key, value);
        } catch (ClassCastException ex) {
            LogUtils.e(ex);
        }
        return value;
    }

    public static void putBooleanToFile(String fileName, String key, boolean value) {
        getPreferences(fileName).edit().putBoolean(key, value).apply();
    }
}
