/*
 * Turns any request failure into a toast for the given context, choosing the message by the type
 * of the error.
 */
package app.ui;

import android.content.Context;

import app.exception.AppException;
import app.util.ToastUtil;

/**
 * Shows a failed request to the user as a toast, the way the base screens do.
 */
public class ErrorHandler {

    public static void handleError(Context context, Throwable e) {
        // An AppException carries its own user-facing text; other errors show getMessage().
        if (e instanceof AppException) {
            ToastUtil.showToast(context, ((AppException) e).getMsg());
        } else {
            // getMessage may be null for errors that were built without a message.
            ToastUtil.showToast(context, e.getMessage());
        }
    }
}
