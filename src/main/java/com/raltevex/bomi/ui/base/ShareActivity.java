/*
 * Shows a full-screen bottom popup of share targets and sends stored web content to the chosen
 * platform through the social share SDK. showSharePopup builds the popup once and wires each
 * platform button to a listener that calls back into shareTo. shareTo closes the popup and runs
 * the stored ShareAction with shareListener attached, which shows progress on start and hides it
 * when the share ends. The lifecycle overrides forward activity results to the SDK, hide leftover
 * progress on resume and release the SDK on destroy.
 */
package com.raltevex.bomi.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.raltevex.bomi.R;

/**
 * Base for screens that share through a bottom popup. setShareContent must run before any platform
 * button is tapped, because shareTo sends the stored action.
 */
public abstract class ShareActivity extends BaseActivity {

    /**
     * Created on the first showSharePopup call and reused after that. shareTo dismisses it, so it
     * must already exist when shareTo runs.
     */
    PopupWindow sharePopup;

    /**
     * Each setShareContent call replaces this, so shareTo sends the content from the latest call.
     */
    private ShareAction shareAction;

    public void showSharePopup(View view) {
        if (sharePopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.pop_share, null);
            // The popup is MATCH_PARENT in both dimensions and focusable, so it covers the window
            // and takes focus while it is open.
            sharePopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(ShareCancelClickListener.create(this));
            v.findViewById(R.id.tv_wx).setOnClickListener(WechatClickListener.create(this));
            v.findViewById(R.id.tv_wx_circle).setOnClickListener(WechatCircleClickListener.create(this));
            v.findViewById(R.id.tv_qq_zone).setOnClickListener(QzoneClickListener.create(this));
            v.findViewById(R.id.tv_qq).setOnClickListener(QqClickListener.create(this));
            // Outside-touch dismissal, enabled below, needs the popup to have a background on
            // older platform versions.
            sharePopup.setBackgroundDrawable(new BitmapDrawable());
            //允许点击外部消失
            sharePopup.setOutsideTouchable(true);
        }
        sharePopup.update();
        //显示位置，在底部
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void shareTo(SHARE_MEDIA media) {
        // The popup is closed first, so it is not left on screen after the target platform's app
        // opens.
        sharePopup.dismiss();

        shareAction.setPlatform(media)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Each share shows progress once in onStart, and any one of result, error or cancel hides it
     * again.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            showProgress();
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            hideProgress();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            hideProgress();
        }


        @Override
        public void onCancel(SHARE_MEDIA media) {
            hideProgress();
        }
    };

    /**
     * Builds a web card with a drawable-resource thumbnail and also sets the description as plain
     * text. The thumbnail uses this screen's context, while the ShareAction uses the activity
     * passed in.
     */
    public void setShareContent(Activity activity, String title, String content, String url, int res) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(this, res));
        web.setDescription(content);
        shareAction = new ShareAction(activity);
        shareAction.withText(content);
        shareAction.withMedia(web);
    }

    /**
     * Works like the resource overload, except the thumbnail comes from the img string. Java picks
     * this overload whenever the last argument is a String.
     */
    public void setShareContent(Activity activity, String title, String content, String url, String img) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(this, img));
        web.setDescription(content);
        shareAction = new ShareAction(activity);
        shareAction.withText(content);
        shareAction.withMedia(web);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //用于友盟分享成功后的回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears on every resume any progress indicator still showing from a share that has not
        // reported back.
        hideProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
