package com.raltevex.bomi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import app.util.PreferenceUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Splash screen. After three seconds it opens either the guide or the main screen, then finishes
 * itself.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // 隐藏标题，全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A window feature must be requested before content is added, so this only works while
        // getLayoutId is called before the layout is set.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return R.layout.activity_start;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The timer emits on RxJava's computation scheduler, so startActivity and finish are
        // called from that thread. It ends with the activity, so leaving the splash by back
        // opens nothing.
        Observable.timer(3, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(tick -> {
                    if (shouldShowGuide()) {
                        startActivity(new Intent(this, GuideActivity.class));
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    finish();
                });
    }

    /**
     * 是否进入引导页.
     *
     * @return True if the stored version code is older than the installed one, False otherwise.
     */
    final boolean shouldShowGuide() {
        int versionCode;
        try {
            // A missing or non-numeric stored value counts as 0, so a fresh install shows the
            // guide. A stored "12" with installed version 13 shows it; a stored "13" goes straight
            // to the main screen.
            versionCode = Integer.parseInt(PreferenceUtil.getString(StartActivity.this, "version_code"));
        } catch (Exception e) {
            versionCode = 0;
        }
        if (versionCode < AppUtils.getVersionCode(this)) {
            return true;
        }
        return false;
    }
}
