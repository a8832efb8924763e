/*
 * Sets up the application when the process starts. It records the instance for static access,
 * picks the server environment for RetrofitClient, starts push, and turns off automatic activity
 * duration tracking in the analytics library.
 */
package com.raltevex.bomi;

import android.app.Application;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.raltevex.bomi.util.AppUtils;

import api.RetrofitClient;

import cn.jpush.android.api.JPushInterface;

/**
 * The Application. getInstance() is the context LocalStore, RetrofitClient and ImageCacheManager
 * use, so it is set before anything else in onCreate.
 */
public class App extends Application {
    /**
     * Manifest meta-data naming the server environment: release, luck or dev.
     */
    private static final String ENV_META_KEY = "BOMI_ENV";
    /**
     * A system property of this name overrides the meta-data, so runs and tests can pick another
     * environment.
     */
    private static final String ENV_PROPERTY = "bomi.env";

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Assigned before any other setup, so code run during onCreate can already use
        // getInstance.
        instance = this;
        super.onCreate();
        // The environment is given to RetrofitClient at startup, before any screen can send a
        // request.
        RetrofitClient.getInstance().setEnvironment(this, getEnvironment());
        JPushInterface.init(this);
        // 页面统计由 BaseActivity / BaseFragment 手动调用 onPageStart / onPageEnd
        MobclickAgent.openActivityDurationTrack(false);
    }

    private String getEnvironment() {
        // Order of precedence: the system property first, then the manifest meta-data, then
        // "release". For example, with no property set and meta-data "dev", the result is "dev".
        String env = System.getProperty(ENV_PROPERTY);
        if (TextUtils.isEmpty(env)) {
            env = AppUtils.getMetaDataString(this, ENV_META_KEY);
        }
        // TextUtils.isEmpty covers both null and "", so a blank meta-data value also falls back to
        // "release".
        if (TextUtils.isEmpty(env)) {
            env = "release";
        }
        return env;
    }
}
