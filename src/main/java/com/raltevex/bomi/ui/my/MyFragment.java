/*
 * Renders the account tab: a header whose avatar, nickname, VIP badge and login/register links
 * depend on ApiClient.isLoggedIn, and a set of entries that open other screens. Most entries open
 * LoginActivity instead of their target when the user is not logged in, while course and live
 * defer to the hosting MainActivity. Header values come from preferences under nick_name and
 * icon_path. They are reread whenever a login, logout or ParamKey event arrives on the main
 * thread.
 */
package com.raltevex.bomi.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiClient;
import event.LoginEvent;
import event.LogoutEvent;
import app.bean.ParamKey;
import app.util.ImageLoader;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;
import com.raltevex.bomi.widget.RoundedImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面
 */
public class MyFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Factory with no arguments; the fragment reads no bundle state.
     */
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void onViewReady(View view) {
        // Event delivery is switched on before the first refresh so later login, logout and
        // profile events keep the header current.
        setEventBusEnabled(true);
        initUserInfo();
    }

    private void initUserInfo() {
        refreshLoginState();
    }

    @OnClick(R.id.tv_login)
    public void login() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @OnClick(R.id.tv_register)
    public void register() {
        startActivity(new Intent(getActivity(), RegisterVerifyTelActivity.class));
    }

    @OnClick(R.id.iv_set)
    public void set() {
        startActivity(new Intent(getActivity(), SetActivity.class));
    }

    @OnClick(R.id.iv_avatar)
    public void avatar() {
        // The avatar leads to the personal info screen only when logged in, otherwise to login;
        // the gated entries below follow the same pattern.
        if (ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        refreshLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        refreshLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyPersonalInfoEvent(ParamKey event) {
        // The event key names which stored value changed; only nick_name and icon_path are handled
        // and other keys are ignored.
        switch (event.key){
            case "nick_name":
                tvNickName.setText(PreferenceUtil.getString(getActivity(),"nick_name"));
                break;
            case "icon_path":
                String iconPath=PreferenceUtil.getString(getActivity(),"icon_path");
                // An empty stored path leaves the current avatar unchanged rather than loading an
                // image.
                if(!TextUtils.isEmpty(iconPath)){
                    ImageLoader.loadImage(ivAvatar,"http://api.host.example/online/"+iconPath);
                }
                break;
            default:
                break;
        }
    }

    public void refreshLoginState(){
        // Both branches set every header view, so each call fully reflects the current login state
        // regardless of what the previous call showed.
        if (ApiClient.isLoggedIn(getActivity())) {
            tvLogin.setVisibility(View.GONE);
            tvRegister.setVisibility(View.GONE);
            ivVip.setVisibility(View.VISIBLE);
            tvNickName.setText(PreferenceUtil.getString(getActivity(),"nick_name"));
            tvNickName.setVisibility(View.VISIBLE);
            String iconPath=PreferenceUtil.getString(getActivity(),"icon_path");
            if(!TextUtils.isEmpty(iconPath)){
                ImageLoader.loadImage(ivAvatar,"http://api.host.example/online/"+iconPath);
            }
        }else{
            tvLogin.setVisibility(View.VISIBLE);
            tvRegister.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.GONE);
            tvNickName.setVisibility(View.GONE);
            // The avatar is reset to the default image on logout, because a later login replaces
            // it only when a path is stored.
            ivAvatar.setImageResource(R.mipmap.ic_avatar_default);
        }
    }

    @OnClick(R.id.tv_order)
    public void order() {
        if (ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), OrderActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.tv_wallet)
    public void wallet() {
        if (ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), WalletActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * The cast assumes the fragment is hosted by MainActivity; any other host throws
     * ClassCastException. The switch itself is left to that activity.
     */
    @OnClick(R.id.tv_course)
    public void course() {
        ((MainActivity)getActivity()).course();
    }

    /**
     * Same host assumption as course().
     */
    @OnClick(R.id.tv_live)
    public void live() {
        ((MainActivity)getActivity()).live();
    }

    @OnClick(R.id.tv_history_record)
    public void historyRecord() {
        if (ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), HistoryRecordActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.tv_my_collection)
    public void myCollection() {
        if (ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), MyCollectionActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.tv_my_question)
    public void myQuestion() {
        if (ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), MyQuestionActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.tv_my_vip)
    public void myVip() {
        if (ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), VipActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.tv_coupons)
    public void coupons() {
        if (ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), CouponsActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @OnClick(R.id.tv_my_message)
    public void myMessage() {
        // Passes a fixed id string to AppUtils.openQqChat without a login check.
        AppUtils.openQqChat(getActivity(),"1000000000");
    }

    @OnClick(R.id.tv_my_zan)
    public void myZan() {
        // Only shows a toast with a fixed label; no screen is opened.
        ToastUtil.showToast(getActivity(),"我的赞");
    }

    @OnClick(R.id.tv_sys_notice)
    public void sysNotice() {
        // Unlike most entries, the notice screen opens without a login check.
        startActivity(new Intent(getActivity(), SysNoticeActivity.class));
    }
}
