/*
 * Forwards a tap on the share popup's WeChat Moments button to ShareActivity.shareTo with
 * SHARE_MEDIA.WEIXIN_CIRCLE. The private constructor leaves create as the only way to build one.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class WechatCircleClickListener implements View.OnClickListener {

    private final ShareActivity activity;

    private WechatCircleClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ShareActivity activity) {
        return new WechatCircleClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
    }
}
