/*
 * Forwards a tap on the share popup's WeChat button to ShareActivity.shareTo with
 * SHARE_MEDIA.WEIXIN. The private constructor leaves create as the only way to build one.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class WechatClickListener implements View.OnClickListener {

    private final ShareActivity activity;

    private WechatClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ShareActivity activity) {
        return new WechatClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.shareTo(SHARE_MEDIA.WEIXIN);
    }
}
