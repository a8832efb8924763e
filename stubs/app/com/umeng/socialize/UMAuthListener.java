// Stand-in for UMAuthListener of the Umeng share SDK (com.umeng.socialize, not served by any
// registry here), written for this project: the outcome of a QQ / WeChat sign-in.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /**
     * @param action UMShareAPI.ACTION_AUTHORIZE
     * @param data   the account, e.g. "openid"
     */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable throwable);

    void onCancel(SHARE_MEDIA platform, int action);
}
