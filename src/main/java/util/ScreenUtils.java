/*
 * Reads the width in pixels from the display metrics of the given context's resources.
 */
package util;

import android.content.Context;

public class ScreenUtils {

    /**
     * 屏幕宽度, in pixels
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
