/*
 * Shows the signed-in user's profile from stored preference strings, lets each row open an editing
 * screen, and logs the user out. initViews sets the title, turns on event handling and fills every
 * row. onModifyPersonalInfoEvent then refreshes one row each time a ParamKey arrives on the main
 * thread. Logout asks for confirmation, then deletes the stored profile keys, posts LogoutEvent
 * and closes the screen. The preference key strings are shared with the edit screen and the event
 * switch, so renaming a key in one place stops that row from updating.
 */
package com.raltevex.bomi.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.ConfirmDialogFragment;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import event.LogoutEvent;
import app.bean.ParamKey;
import app.util.ImageLoader;
import app.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity {
    /**
     * PersonalInfoActivity_ViewBinding fills these fields by view id and nulls them in unbind. It
     * assigns them directly from the same package, so they cannot be private.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.personal_info));

        // Turned on so the @Subscribe method below can receive ParamKey updates while this screen
        // is open.
        setEventBusEnabled(true);

        loadUserInfo();
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        // On confirmation: drop the stored profile, announce the logout and close this screen
        ConfirmDialogFragment.newInstance(getSupportFragmentManager(), getString(R.string.confirm_logout), view -> doLogout(), null);
    }

    /**
     * The preferences are cleared before LogoutEvent is posted, so anything that reads them after
     * the post finds the profile keys gone. finish() comes last.
     */
    void doLogout() {
        clearUserInfo();
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    /**
     * Removes 22 profile keys one at a time. A profile value stored under a key not listed here
     * survives logout, so a new stored field needs its own line. Being final, subclasses cannot
     * override this.
     */
    final void clearUserInfo() {
        PreferenceUtil.removeString(this, "member_id");
        PreferenceUtil.removeString(this, "nick_name");
        PreferenceUtil.removeString(this, "sowing_coin");
        PreferenceUtil.removeString(this, "amount");
        PreferenceUtil.removeString(this, "name");
        PreferenceUtil.removeString(this, "real_name");
        PreferenceUtil.removeString(this, "job");
        PreferenceUtil.removeString(this, "sex");
        PreferenceUtil.removeString(this, "birth_day");
        PreferenceUtil.removeString(this, "email");
        PreferenceUtil.removeString(this, "tel");
        PreferenceUtil.removeString(this, "mobile");
        PreferenceUtil.removeString(this, "note");
        PreferenceUtil.removeString(this, "province");
        PreferenceUtil.removeString(this, "city");
        PreferenceUtil.removeString(this, "district");
        PreferenceUtil.removeString(this, "address");
        PreferenceUtil.removeString(this, "member_level");
        PreferenceUtil.removeString(this, "grade_icon_path");
        PreferenceUtil.removeString(this, "consignee_addr");
        PreferenceUtil.removeString(this, "zip_code");
        PreferenceUtil.removeString(this, "icon_path");
    }

    @OnClick(R.id.layout_avatar)
    public void avatar() {
        startActivity(new Intent(this, ModifyAvatarActivity.class));
    }

    /**
     * Each edit row passes its preference key to ModifyPersonalInfoActivity.createIntent.
     * onModifyPersonalInfoEvent switches on the same strings, so a key with no case there never
     * refreshes its row.
     */
    @OnClick(R.id.layout_nick_name)
    public void nickName() {
        startActivity(ModifyPersonalInfoActivity.createIntent(this, "nick_name"));
    }

    @OnClick(R.id.layout_sex)
    public void sex() {
        startActivity(ModifyPersonalInfoActivity.createIntent(this, "sex"));
    }

    @OnClick(R.id.layout_birthday)
    public void birthday() {
        startActivity(ModifyPersonalInfoActivity.createIntent(this, "birth_day"));
    }

    @OnClick(R.id.layout_job)
    public void job() {
        startActivity(ModifyPersonalInfoActivity.createIntent(this, "job"));
    }

    @OnClick(R.id.layout_address)
    public void address() {
        startActivity(ModifyPersonalInfoActivity.createIntent(this, "address"));
    }

    /**
     * Re-reads the value from preferences instead of taking it from the event, so the row always
     * shows what is stored. A key that matches no case changes nothing. A null key throws
     * NullPointerException, because Java string switches call hashCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyPersonalInfoEvent(ParamKey paramKey) {
        switch (paramKey.key) {
            case "birth_day":
                tvBirthday.setText(PreferenceUtil.getString(this, "birth_day"));
                break;
            case "sex":
                // Sex is passed through AppUtils.getSexText before display, while the other rows
                // show the stored text as it is.
                tvSex.setText(AppUtils.getSexText(PreferenceUtil.getString(this, "sex")));
                break;
            case "nick_name":
                tvNickName.setText(PreferenceUtil.getString(this, "nick_name"));
                break;
            case "job":
                tvJob.setText(PreferenceUtil.getString(this, "job"));
                break;
            case "address":
                tvAddress.setText(PreferenceUtil.getString(this, "address"));
                break;
            // An empty or missing path leaves the current image as it is rather than clearing it.
            // The path is appended to the same base URL that loadUserInfo uses.
            case "icon_path":
                String iconPath = PreferenceUtil.getString(this, "icon_path");
                if (!TextUtils.isEmpty(iconPath)) {
                    ImageLoader.loadImage(ivAvatar, "http://api.media.example/online/" + iconPath);
                }
                break;
        }
    }

    /**
     * Fills every row in one pass with the same reads as the event handler, so a change to how a
     * field is shown must be made in both places.
     */
    private void loadUserInfo() {
        String iconPath = PreferenceUtil.getString(this, "icon_path");
        if (!TextUtils.isEmpty(iconPath)) {
            ImageLoader.loadImage(ivAvatar, "http://api.media.example/online/" + iconPath);
        }
        tvNickName.setText(PreferenceUtil.getString(this, "nick_name"));
        tvSex.setText(AppUtils.getSexText(PreferenceUtil.getString(this, "sex")));
        tvBirthday.setText(PreferenceUtil.getString(this, "birth_day"));
        tvJob.setText(PreferenceUtil.getString(this, "job"));
        tvAddress.setText(PreferenceUtil.getString(this, "address"));
    }


}
