// Stand-in for UMShareAPI of the Umeng share SDK (com.umeng.socialize, not served by any registry
// here), written for this project. QQ / WeChat sign-in is not rebuilt: no client is installed and
// no account is signed in, unless a test's own call says otherwise.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {

    /** The action code passed to UMAuthListener for a sign-in. */
    public static final int ACTION_AUTHORIZE = 0;

    private static UMShareAPI instance;

    private static final Set<SHARE_MEDIA> installed = EnumSet.noneOf(SHARE_MEDIA.class);
    private static final Map<SHARE_MEDIA, Map<String, String>> accounts = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** For tests: marks the platform's client as installed (or not). */
    public static synchronized void setTestInstalled(SHARE_MEDIA platform, boolean isInstalled) {
        if (isInstalled) {
            installed.add(platform);
        } else {
            installed.remove(platform);
        }
    }

    /** For tests: the account that sign-in on this platform returns (e.g. "openid"); null signs out. */
    public static synchronized void setTestAccount(SHARE_MEDIA platform, Map<String, String> account) {
        if (account == null) {
            accounts.remove(platform);
        } else {
            accounts.put(platform, new HashMap<>(account));
        }
    }

    /**
     * The activity is ignored and only setTestInstalled decides the answer, while the SDK checks
     * the device for the platform's client.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        synchronized (UMShareAPI.class) {
            return installed.contains(platform);
        }
    }

    /**
     * Reports onStart, then onComplete with the test account, or onError (not signed in) when no
     * account is set, on the main thread.
     */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        // No client is opened here, while the SDK launches the platform's client and reports what
        // the user did there.
        if (listener == null) {
            return;
        }
        final Map<String, String> account;
        synchronized (UMShareAPI.class) {
            Map<String, String> set = accounts.get(platform);
            account = set != null ? new HashMap<>(set) : null;
        }
        mainHandler.post(() -> listener.onStart(platform));
        if (account != null) {
            mainHandler.post(() -> listener.onComplete(platform, ACTION_AUTHORIZE, account));
        } else {
            mainHandler.post(() -> listener.onError(platform, ACTION_AUTHORIZE, new IllegalStateException("未登录")));
        }
    }

    /** No sign-in is ever left pending, so there is nothing to resume. */
    public void fetchAuthResultWithBundle(Activity activity, Bundle savedInstanceState, UMAuthListener listener) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * This is empty here; in the SDK it passes the platform client's result back to the waiting
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
