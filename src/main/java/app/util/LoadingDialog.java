/*
 * Builds an indeterminate progress dialog from a string resource. It only creates the dialog;
 * showing and dismissing it are left to the caller.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {

    /**
     * A spinner with the given message; touching outside does not close it, Back does.
     */
    public static ProgressDialog createLoadingDialog(Context context, int msgRes) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(context.getString(msgRes));
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is returned unshown, so the caller must call show and later dismiss.
        return dialog;
    }
}
