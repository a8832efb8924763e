/*
 * Lets the member choose and upload a new avatar. The current avatar is loaded from the
 * "icon_path" preference. AvatarPickActivity supplies the picker popup, the preview hook and the
 * avatarBody and avatarFile fields that right() sends. A "200" upload response saves the returned
 * icon path, posts ParamKey("icon_path") on EventBus so listeners can refresh, and closes the
 * screen.
 */
package com.raltevex.bomi.ui.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.AvatarPickActivity;
import com.raltevex.bomi.widget.RoundedImageView;

import app.api.ApiClient;
import app.response.DataResponse;
import app.model.IconInfo;
import app.bean.ParamKey;
import app.util.ImageLoader;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户头像
 *
 */

public class ModifyAvatarActivity extends AvatarPickActivity {

    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.layout_root)
    View layoutRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_avatar;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.personal_info);
        showCurrentAvatar();
    }

    private void showCurrentAvatar() {
        tvRight.setText(R.string.save);
        tvRight.setVisibility(View.VISIBLE);
        String avatarPath = PreferenceUtil.getString(this, "icon_path");
        if (!TextUtils.isEmpty(avatarPath)) {
            // The preference holds a path relative to a fixed server base, which is put in front.
            // With an empty preference nothing loads, and the layout's default image stays.
            ImageLoader.loadImage(ivAvatar, "http://api.example/bmOnline/" + avatarPath);
        }
    }

    @OnClick(R.id.tv_right)
    public void right() {
        String memberId = PreferenceUtil.getString(this, "member_id");
        // Nothing is uploaded until both picked-avatar fields are non-null.
        if (avatarBody == null || avatarFile == null) {
            ToastUtil.showToast(this, R.string.avatar_not_modify);
            return;
        }
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // 键中拼入 multipart 的文件名
        requestBodyMap.put("file0\"; filename=\"" + avatarFile.getName(), avatarBody);
        subscribeUntilDestroy(ApiClient.uploadAvatar(memberId , requestBodyMap), this::onAvatarUploaded);
    }

    /**
     * On failure the screen stays open with a toast, so the user can save again.
     */
    void onAvatarUploaded(DataResponse<IconInfo> response) {
        if ("200".equals(response.code)) {
            ToastUtil.showToast(this, R.string.update_success);
            PreferenceUtil.putString(this, "icon_path", response.returnJson.getIconPath());
            EventBus.getDefault().post(new ParamKey("icon_path"));
            finish();
        } else {
            ToastUtil.showToast(this, R.string.update_fail);
        }
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.iv_avatar)
    public void avatar() {
        showPickerPopup(layoutRoot);
    }

    @Override
    protected void applyAvatar(Bitmap bitmap) {
        // The base class keeps its handling, and the picked bitmap is previewed at once, before
        // any upload.
        super.applyAvatar(bitmap);
        ivAvatar.setImageBitmap(bitmap);
    }
}
