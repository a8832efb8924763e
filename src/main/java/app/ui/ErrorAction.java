/*
 * Adapts an RxJava callback to ErrorHandler, casting each received object to Throwable, so it fits
 * only error slots.
 */
package app.ui;

import android.content.Context;

import rx.functions.Action1;

final class ErrorAction implements Action1 {

    private final Context context;

    private ErrorAction(Context context) {
        this.context = context;
    }

    public static Action1 of(Context context) {
        return new ErrorAction(context);
    }

    @Override
    public void call(Object o) {
        ErrorHandler.handleError(context, (Throwable) o);
    }
}
