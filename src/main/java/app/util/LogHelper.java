/*
 * Writes one message at error level to the Android log under the given tag.
 */
package app.util;

import android.util.Log;

public class LogHelper {

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
