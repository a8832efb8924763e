// Stand-in for JPushInterface of the JPush Android SDK (cn.jpush.android.api, not served by any
// registry here), written for this project. No push service runs: the registration id, the
// stopped flag and the silence time are kept locally in SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";
    private static final String KEY_SILENCE = "silence_time";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Makes the registration id if there is none yet. */
    public static void init(Context context) {
        getRegistrationID(context);
    }

    /** A stable id made once on this device and kept. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            // The id is the first 19 of the 32 hex digits of a random UUID, made on the device;
            // the real SDK's id is given by the push servers once registration succeeds.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /** Keeps the daily window in which notifications would be silent. */
    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        prefs(context).edit()
                .putString(KEY_SILENCE, startHour + ":" + startMinute + "-" + endHour + ":" + endMinute)
                .apply();
    }

    /**
     * The last silence time set, as {startHour, startMinute, endHour, endMinute}, or null if none
     * was set.
     */
    public static int[] getSilenceTime(Context context) {
        String value = prefs(context).getString(KEY_SILENCE, null);
        if (value == null) {
            return null;
        }
        String[] parts = value.split("[:-]");
        int[] time = new int[4];
        for (int i = 0; i < 4; i++) {
            time[i] = Integer.parseInt(parts[i]);
        }
        return time;
    }
}
