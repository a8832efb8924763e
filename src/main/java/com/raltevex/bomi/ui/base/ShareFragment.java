/*
 * Gives fragments the same bottom share popup and stored share content as ShareActivity. It uses
 * the host activity for the inflater and thumbnails, and its own fragment-specific button
 * listeners. showSharePopup builds the popup once. shareTo closes it and sends the content that
 * setShareContent stored. shareListener leaves progress untouched on start and hides it when a
 * share finishes, fails or is cancelled. The SDK is released when the fragment's view is
 * destroyed.
 */
package com.raltevex.bomi.ui.base;

import android.app.Activity;
import android.content.Context;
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

public abstract class ShareFragment extends BaseFragment {

    /**
     * Created by the first showSharePopup call, and it must exist before shareTo dismisses it.
     */
    PopupWindow sharePopup;

    /**
     * Null until setShareContent runs, so setShareContent must come before any platform tap
     * reaches shareTo.
     */
    private ShareAction shareAction;

    public void showSharePopup(View view) {
        if (sharePopup == null) {
            // getActivity() must be non-null here, so the popup can only be built while the
            // fragment is attached.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.pop_share, null);
            sharePopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(FragmentShareCancelClickListener.create(this));
            v.findViewById(R.id.tv_wx).setOnClickListener(FragmentWechatClickListener.create(this));
            v.findViewById(R.id.tv_wx_circle).setOnClickListener(FragmentWechatCircleClickListener.create(this));
            v.findViewById(R.id.tv_qq_zone).setOnClickListener(FragmentQzoneClickListener.create(this));
            v.findViewById(R.id.tv_qq).setOnClickListener(FragmentQqClickListener.create(this));
            sharePopup.setBackgroundDrawable(new BitmapDrawable());
            //允许点击外部消失
            sharePopup.setOutsideTouchable(true);
        }
        sharePopup.update();
        //显示位置，在底部
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes the popup and then sends the content from the latest setShareContent call to the
     * chosen media.
     */
    public void shareTo(SHARE_MEDIA media) {
        sharePopup.dismiss();

        shareAction.setPlatform(media)
                .setCallback(shareListener)
                .share();
    }

    /**
     * onStart is empty, so no progress is shown when a share begins. The other three callbacks
     * hide any that is showing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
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
     * The thumbnail context is the host activity from getActivity(), and the ShareAction uses the
     * activity argument. Each call discards the previous content.
     */
    public void setShareContent(Activity activity, String title, String content, String url, int res) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(getActivity(), res));
        web.setDescription(content);
        shareAction = new ShareAction(activity);
        shareAction.withText(content);
        shareAction.withMedia(web);
    }

    public void setShareContent(Activity activity, String title, String content, String url, String img) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(getActivity(), img));
        web.setDescription(content);
        shareAction = new ShareAction(activity);
        shareAction.withText(content);
        shareAction.withMedia(web);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Released in onDestroyView, so the SDK's hold on the host activity ends with this
        // fragment's view.
        UMShareAPI.get(getActivity()).release();
    }
}
