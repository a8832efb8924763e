/*
 * Settings screen that fills its rows from the image cache size, the app version and the push
 * service state, then turns row taps into actions. Clearing the cache and calling customer service
 * go through ConfirmDialogFragment and run only from its confirm callback. The other rows open
 * their own activities. Sharing is a round trip: share() shows progress and requests share info,
 * onShareInfoLoaded hides it and picks the outcome, and showShare fills the share content before
 * opening the popup anchored on root.
 */
package com.raltevex.bomi.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import app.api.ApiClient;
import app.response.PageResponse;
import model.ShareInfo;
import app.util.ToastUtil;

import com.raltevex.bomi.App;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.ConfirmDialogFragment;
import com.raltevex.bomi.ui.base.ShareActivity;
import com.raltevex.bomi.update.AppUpdater;
import com.raltevex.bomi.util.AppUtils;
import com.raltevex.bomi.util.ImageCacheManager;

/**
 * 设置
 */

public class SetActivity extends ShareActivity {

    @BindView(R.id.root)
    View root;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.switch_settings_net)
    Switch switchSettingsNet;
    @BindView(R.id.switch_settings_receive_msg)
    Switch switchSettingsReceiveMsg;
    @BindView(R.id.tv_clean_cache)
    TextView tvCleanCache;
    @BindView(R.id.layout_clean_cache)
    FrameLayout layoutCleanCache;
    @BindView(R.id.tv_bomi_version)
    TextView tvBomiVersion;
    @BindView(R.id.layout_bomi_version)
    FrameLayout layoutBomiVersion;
    @BindView(R.id.layout_about)
    FrameLayout layoutAbout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.set));
        // refreshInfo runs after the title is set and reads all three values fresh from their
        // sources, so the labels show current state when the screen opens.
        refreshInfo();
    }

    private void refreshInfo() {
        tvCleanCache.setText(ImageCacheManager.getInstance().getCacheSize());
        tvBomiVersion.setText(String.format(getString(R.string.v_version), AppUtils.getVersionName(this)));
        // The switch mirrors the push service, so checked means not stopped. If the checked-change
        // listener is already attached, a change here reaches setSwitchSettingsPush, which only
        // reapplies the same push state.
        switchSettingsReceiveMsg.setChecked(!JPushInterface.isPushStopped(App.getInstance().getApplicationContext()));//接收消息
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    //清除缓存-------------------------------------------------------------
    @OnClick(R.id.layout_clean_cache)
    public void cleanCache() {

        // Only the lambda passed here leads to clearImageCache, so dismissing the dialog leaves
        // the cache untouched.
        ConfirmDialogFragment.newInstance(getSupportFragmentManager(), getString(R.string.confirm_clean_cache), view -> clearImageCache(), null);
    }

    void clearImageCache() {
        // On success the label is re-read from the cache manager rather than set to a fixed value.
        // On failure it keeps the old size and a toast reports the failure.
        if (ImageCacheManager.getInstance().clearCache()) {
            tvCleanCache.setText(ImageCacheManager.getInstance().getCacheSize());
        } else {
            ToastUtil.showToast(this, R.string.clean_fail);
        }
    }
    //拨打客服-------------------------------------------------------------

    @OnClick(R.id.layout_tel_customer_service)
    public void telCustomerService() {
        // The number is formatted into the prompt here and dialed separately in
        // callCustomerService, so both literals must be changed together.
        ConfirmDialogFragment.newInstance(getSupportFragmentManager(), getString(R.string.confirm_call_customer_tel, "4000000000"),
                view -> callCustomerService(), null);
    }

    void callCustomerService() {
        AppUtils.callPhone(this, "4000000000");
    }

    @OnClick(R.id.layout_about)
    public void about() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    //意见反馈---------------------------------------------------------------
    @OnClick(R.id.layout_feedback)
    public void feedBack() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    @OnClick(R.id.layout_problem)
    public void problem() {
        startActivity(new Intent(this, ProblemActivity.class));
    }

    //设置接收消息--------------------------------------------------------
    @OnCheckedChanged(R.id.switch_settings_receive_msg)
    public void setSwitchSettingsPush(CompoundButton buttonView, boolean isChecked) {
        // This runs on every checked change, whether from a tap or from setChecked in refreshInfo.
        // Checked resumes push delivery and unchecked stops it, both using the application
        // context.
        if (isChecked == true) {
            JPushInterface.resumePush(App.getInstance().getApplicationContext());//打开消息接收
        } else {
            JPushInterface.stopPush(App.getInstance().getApplicationContext());//关闭消息接收
        }
    }

    //设置勿扰模式-----------------------------------------------------------
    @OnClick(R.id.layout_do_not_disturb)
    public void doNotDisturb() {
        startActivity(new Intent(this, DoNotDisturbActivity.class));
    }

    //版本信息--------------------------------------------------------------
    @OnClick(R.id.layout_bomi_version)
    public void version() {
        AppUpdater.getInstance().checkUpdate(this, true);
    }

    //分享-----------------------------------------------------------------
    @OnClick(R.id.layout_share)
    public void share() {
        // The progress indicator stays up until onShareInfoLoaded runs, which is passed as the
        // result handler.
        showProgress();
        subscribeUntilDestroy(ApiClient.getShareInfo(), this::onShareInfoLoaded);
    }

    void onShareInfoLoaded(PageResponse<ShareInfo> result) {
        // Progress is hidden before any branching, so every outcome clears it. The server code is
        // compared as the string "200", and any other code shows the server's message as-is.
        hideProgress();
        if ("200".equals(result.code)) {
            // Only the first row is used; a "200" result without rows shows a failure toast.
            if (AppUtils.isEmpty(result.rows)) {
                ToastUtil.showToast(this, R.string.share_info_fail);
            } else {
                ShareInfo shareInfo = result.rows.get(0);
                // runOnUiThread runs the lambda at once when already on the UI thread and posts it
                // otherwise, so showShare touches views on the UI thread.
                runOnUiThread(() -> showShare(shareInfo));
            }
        } else {
            ToastUtil.showToast(this, result.message);
        }
    }

    void showShare(ShareInfo shareInfo) {
        // The share content is set first, then the popup is shown anchored on the root view, with
        // the app logo resource as the image.
        setShareContent(this, shareInfo.getName(), shareInfo.getNote(), shareInfo.getUrl(), R.mipmap.ic_logo);
        showSharePopup(root);
    }
}
