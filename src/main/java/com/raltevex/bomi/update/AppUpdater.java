/*
 * Asks the server whether a newer build exists and, when one is offered, has the user confirm
 * before the download is handed to UpdateService. checkUpdate reads the installed version code and
 * queries ApiClient on an IO thread. The reply is handled on the main thread, so toasts and the
 * dialog are shown from the UI thread. One shared instance holds the mUpdating flag, which turns
 * away overlapping checks until a reply or an error arrives.
 */
package com.raltevex.bomi.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.ConfirmDialogFragment;

import app.api.ApiClient;
import app.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppUpdater implements UpdateKeys {

    private static AppUpdater instance;
    private boolean mUpdating;
    /**
     * Set by the constructor and passed to every download started from the dialog, so it must stay
     * Serializable to fit in the Intent.
     */
    static DownloadCallback callback;

    private AppUpdater() {
        callback = new LogDownloadCallback();
    }

    public static AppUpdater getInstance() {
        if (instance == null) {
            synchronized (AppUpdater.class) {
                if (instance == null) {
                    instance = new AppUpdater();
                }
            }
        }

        return instance;
    }

    /**
     * needToastNoUpdate decides whether the user is told about a check already running, a non-200
     * reply or an error; a silent check shows none of the three.
     */
    @SuppressWarnings("deprecation")
    public void checkUpdate(Context context, final boolean needToastNoUpdate) {
        if (isUpdating()) {
            if (needToastNoUpdate) {
                ToastUtil.showToast(context, R.string.update_in_updating);
            }
            return;
        }
        setUpdating(true);

        PackageManager pm = context.getPackageManager();

        // Stays 0 if the package lookup fails, and 0 is still sent to the server.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        ApiClient.checkVersion(context.getPackageName(), versionCode,1).observeOn(AndroidSchedulers.mainThread()) .subscribeOn(Schedulers.io()).subscribe(apiResponse -> {
            // Only the code "200" counts as success, and the first entry of returnJson is taken as
            // the offer.
            if ("200".equals(apiResponse.code)) {
                final UpdateInfo updateInfo = apiResponse.returnJson.get(0);
                if (updateInfo != null && updateInfo.validate()) {
                    String msg;
                    if(TextUtils.isEmpty(updateInfo.getRemark())){
                        msg = context.getString(R.string.update_dlg_msg_null, updateInfo.getVersionLenth());
                    }else {
                        msg = context.getString(R.string.update_dlg_msg, updateInfo.getVersionLenth(), updateInfo.getRemark());
                    }
                    // The cast requires context to be a FragmentActivity; the confirm action
                    // starts the download with automatic install.
                    ConfirmDialogFragment.newInstance(((FragmentActivity) context).getSupportFragmentManager(), msg,
                            v -> startDownload(context, updateInfo.getUrl(), true, callback), null);

                }
            } else {
                if (needToastNoUpdate) {
                    ToastUtil.showToast(context, apiResponse.message);
                }
            }

            // The flag is cleared once the dialog is shown, not when the download ends, so a later
            // check can start while a download is running.
            setUpdating(false);
        }, e -> {
                e.printStackTrace();
                if(needToastNoUpdate){
                    ToastUtil.showToast(context, e.getMessage());
                }
                setUpdating(false);

        });
    }

    public boolean isUpdating() {
        return mUpdating;
    }

    public void setUpdating(boolean updating) {
        mUpdating = updating;
    }

    final void startDownload(Context context, String downloadUrl, boolean installAutomatically, DownloadCallback callback) {
        Intent intent = new Intent(context.getApplicationContext(), UpdateService.class);
        intent.putExtra(KEY_DOWNLOAD_URL, downloadUrl);
        intent.putExtra(KEY_AUTO_INSTALL, installAutomatically);
        intent.putExtra(KEY_FINISH_CALLBACK, callback);
        context.startService(intent);
    }

}
