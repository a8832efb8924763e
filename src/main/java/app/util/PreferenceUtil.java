/*
 * Reads and writes string and boolean values in a single private SharedPreferences file. Every
 * call fetches the file through the context, so callers need no instance of their own. Writes go
 * through apply.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings and the signed-in member's fields, all in one SharedPreferences file.
 */
public class PreferenceUtil {
    private static final String PREFS_NAME = "bomi_prefs";

    private static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable by this app alone.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives "".
     */
    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once, so a getString right after sees the new
        // value. The disk write happens in the background.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void removeString(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    /**
     * A missing key gives false.
     */
    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
