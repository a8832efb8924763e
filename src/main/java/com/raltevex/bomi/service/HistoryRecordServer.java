/*
 * Uploads one play record per intent. newInstance-style newIntent packs a record id and play time
 * as extras, and onHandleIntent reads them back. Only when ApiClient reports a logged-in user does
 * it send them with the stored member id. The upload is subscribed on the io scheduler, so
 * onHandleIntent returns, and the service may stop, before the request finishes.
 */
package com.raltevex.bomi.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import app.api.ApiClient;
import app.util.PreferenceUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryRecordServer extends IntentService {
    private static final String logTag = HistoryRecordServer.class.getSimpleName();
    private static final String playTimeKey = "play_time";
    private String recordId;
    private String playTime;

    /**
     * Builds the intent to pass to startService. The extra keys must match the ones onHandleIntent
     * reads: "id" and playTimeKey.
     */
    public static Intent newIntent(Context context, String recordId, String playTime) {
        Intent intent = new Intent(context, HistoryRecordServer.class);
        intent.putExtra("id", recordId);
        intent.putExtra(playTimeKey, playTime);
        return intent;
    }

    public HistoryRecordServer() {
        super(logTag);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        recordId = intent.getStringExtra("id");
        playTime = intent.getStringExtra(playTimeKey);

        // When no user is logged in the intent is dropped without any upload, and nothing is kept
        // to send later.
        if (ApiClient.isLoggedIn(this)) {
            String memberId = PreferenceUtil.getString(this, "member_id");
            ApiClient.uploadPlayRecord(memberId, recordId, playTime, "0", "0")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    // A failed upload (offline, server error) is only logged; without onError
                    // RxJava would throw it on the main thread.
                    .subscribe(result -> { }, Throwable::printStackTrace);
        }
    }
}
