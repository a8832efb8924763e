/*
 * Downloads an APK on the IntentService worker thread, then either opens the installer at once or
 * posts a notification that opens it when tapped. onHandleIntent reads the extras written by
 * AppUpdater and streams the response into a cache file. While it does, one notification is
 * updated as the percentage grows, and the file is made world-readable before install. The result
 * is kept in downloadSucceeded and reported to the callback in onDestroy. All state is held in
 * instance fields, so queued intents overwrite each other and only the last result is reported.
 */
package com.raltevex.bomi.update;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.raltevex.bomi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends IntentService implements UpdateKeys {
    private static final String TAG = "DownloadService";

    private static final int BUFFER_SIZE = 10240; // 下载文件每次读取的大小

    private NotificationManager nm;
    private NotificationCompat.Builder builder;
    private File apkFile;
    private String downloadUrl;
    private boolean installAutomatically;
    private DownloadCallback finishCallback;
    /**
     * Stays false unless the whole body was written and the chmod process was launched; onDestroy
     * reads it later.
     */
    private boolean downloadSucceeded;

    public UpdateService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        InputStream is = null;
        FileOutputStream fos = null;
        nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // One builder serves both the progress notification and the final one, and both are posted
        // under id 0, so each post replaces the one before.
        builder = new NotificationCompat.Builder(this);
        String appName = this.getString(this.getApplicationInfo().labelRes);
        builder.setContentTitle(appName).setSmallIcon(R.mipmap.ic_logo);

        // Must run before the URL is built; with a null intent the fields keep their earlier
        // values.
        readIntentExtras(intent);

        HttpURLConnection httpConn;
        try {
            URL url = new URL(downloadUrl);
            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setRequestMethod("GET");
            httpConn.setDoOutput(false);
            // 设置超时间为10秒
            httpConn.setConnectTimeout(10 * 1000);
            httpConn.setReadTimeout(10 * 1000);
            httpConn.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
            httpConn.setRequestProperty("Charset", "UTF-8");
            // The bytes are saved as they come, so the server is asked not to compress them.
            httpConn.setRequestProperty("Accept-Encoding", "identity");
            httpConn.connect();
            // Used only as the divisor for the percentage.
            final long fileSize = httpConn.getContentLength();
            is = httpConn.getInputStream();
            File dir = getDownloadDir(this);
            // Everything after the last slash becomes the file name, so a URL ending in
            // /files/app.apk is saved as app.apk.
            String filename = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            apkFile = new File(dir, filename);
            fos = new FileOutputStream(apkFile);
            byte[] buffer = new byte[BUFFER_SIZE];
            int len = 0;
            long length = 0;
            int shownProgress = 0;
            int downloadProgress = 0;
            while ((len = is.read(buffer)) != -1) {
                length += len;
                fos.write(buffer, 0, len);
                // Whole percent of the bytes read so far: with fileSize 1,000,000, 10,240 bytes
                // give 1 and 500,000 give 50, and the notification is posted again only when this
                // number changes.
                downloadProgress = (int) (length * 100 / fileSize);
                if (downloadProgress != shownProgress) {
                    showProgress(downloadProgress);
                    shownProgress = downloadProgress;
                }
            }
            // A progress of 0 of 0, not indeterminate, removes the progress bar.
            builder.setContentText("下载成功").setProgress(0, 0, false);
            final Intent installintent = new Intent(Intent.ACTION_VIEW);

            // chmod 644 lets the installer, a separate app, read the file even when it sits in the
            // internal cache; start returns without waiting for chmod to finish.
            String[] commands = new String[]{"chmod","644",apkFile.toString()};
            ProcessBuilder pb = new ProcessBuilder(commands);
            pb.start();

            downloadSucceeded = true;
            // Automatic install posts no final notification, so the last progress notification
            // stays on screen.
            if (installAutomatically) {
                installApk();
            } else {
                // Let the user start the installation from the notification
                installintent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, installintent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(contentIntent);
                Notification n = builder.build();
                // Replaces the default flags with auto-cancel, so tapping the notification also
                // dismisses it.
                n.flags = Notification.FLAG_AUTO_CANCEL;
                nm.notify(0, n);
            }
        } catch (Exception e) {
            Log.e(TAG, "download apk file error", e);
            downloadSucceeded = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void readIntentExtras(Intent intent) {
        if (intent == null) {
            Log.e(TAG, "intent is null");
            return;
        }
        downloadUrl = intent.getStringExtra(KEY_DOWNLOAD_URL);
        // A missing flag counts as true, so by default the install starts without asking.
        installAutomatically = intent.getBooleanExtra(KEY_AUTO_INSTALL, true);
        finishCallback = (DownloadCallback) intent.getSerializableExtra(KEY_FINISH_CALLBACK);
    }

    private void installApk() {
        Intent intent = new Intent();
        // NEW_TASK is required because the activity is started from a Service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // May be null, in which case nothing is reported.
        if (finishCallback != null) {
            finishCallback.onDownloadFinished(downloadSucceeded);
        }
        super.onDestroy();
    }

    private void showProgress(int progress) {
        builder.setContentText(getString(R.string.update_download_progress, progress)).setProgress(100, progress, false);
        Intent intent = new Intent();
        // The content intent names no activity; CANCEL_CURRENT discards any earlier PendingIntent
        // with request code 0.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(contentIntent);
        Notification n = builder.build();
        nm.notify(0, n);
    }

    /**
     * 获取外部存储文件夹存在 否则存内部缓存
     */
    private File getDownloadDir(Context context) {
        // Uses the external app cache when storage is mounted and write permission is held, and
        // otherwise the internal cache; a null result is only logged.
        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            Log.w(TAG, "Can't define system cache directory! The app should be re-installed.");
        }
        return appCacheDir;
    }

    private File getExternalCacheDir(Context context) {
        // Builds the Android/data/<package>/cache path under external storage by hand.
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                Log.w(TAG, "Unable to create external cache directory");
                return null;
            }
            try {
                // The .nomedia marker keeps media scanners from indexing the folder; it is written
                // only when the folder is first created, and a failure is only logged.
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                Log.i(TAG, "Can't create \".nomedia\" file in application external cache directory");
            }
        }
        return appCacheDir;
    }

    private boolean hasStoragePermission(Context context) {
        // Checks WRITE_EXTERNAL_STORAGE for this app or its caller; without it the internal cache
        // is used.
        return context.checkCallingOrSelfPermission(STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    private static final String STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
}
