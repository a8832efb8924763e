/*
 * Edits one profile field, chosen by the "type" extra. setupEditor fills the text field from
 * preferences and leaves nickname, job and address editable. Sex and birthday are made read-only,
 * and tapping them opens a picker. right() checks the value and calls the matching ApiClient
 * update. onInfoSaved then writes the value under the same preference key, posts
 * ParamKey(infoType) and closes. selectedValue carries the sex code between the picker, the
 * request and the stored preference.
 */
package com.raltevex.bomi.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;
import com.raltevex.bomi.widget.edittext.CleanableEditText;

import wheel.DividerConfig;
import picker.OptionPicker;
import picker.PermissionHelper;
import app.api.ApiClient;
import app.response.BaseResponse;
import app.io.DateUtil;
import app.bean.ParamKey;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户信息
 *
 */

public class ModifyPersonalInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    CleanableEditText etContent;

    /**
     * Holds "nick_name", "sex", "birth_day", "job" or "address". The same string is the preference
     * key and the ParamKey event payload.
     */
    String infoType;
    /**
     * Sex code, only used for sex. It starts as the stored preference and becomes the picked index
     * as a string, for example "1" for the second option.
     */
    String selectedValue;


    /**
     * Launch with this so the "type" extra is present. Without it infoType is null, and the string
     * switches below throw NullPointerException.
     */
    public static Intent createIntent(Context context, String infoType) {
        Intent intent = new Intent(context, ModifyPersonalInfoActivity.class);
        intent.putExtra("type", infoType);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_personal_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.personal_info);
        // Must come before setupEditor, which switches on infoType.
        loadInfoType();
        setupEditor();
    }

    private void loadInfoType() {
        infoType = getIntent().getStringExtra("type");
    }

    private void setupEditor() {
        tvRight.setText(R.string.save);
        tvRight.setVisibility(View.VISIBLE);
        // Unknown types hit default, leaving the field empty; right() then does nothing for them
        // either.
        switch (infoType) {
            case "nick_name":
                etContent.setHint(R.string.please_input_new_nick_name);
                etContent.setText(PreferenceUtil.getString(this, "nick_name"));
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                break;
            case "sex":
                etContent.setHint(R.string.please_select_sex);
                selectedValue = PreferenceUtil.getString(this, "sex");
                // The field shows the label for the stored code, and the code itself stays in
                // selectedValue.
                etContent.setText(AppUtils.getSexText(selectedValue));
                // With editing off, the picker opened by content() is the only way to change the
                // value.
                etContent.disableEditing();
                break;
            case "birth_day":
                etContent.setHint(R.string.please_select_birthday);
                etContent.setText(PreferenceUtil.getString(this, "birth_day"));
                etContent.disableEditing();
                break;
            case "job":
                etContent.setHint(R.string.please_input_job);
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.setText(PreferenceUtil.getString(this, "job"));
                break;
            case "address":
                etContent.setHint(R.string.please_input_address);
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.setText(PreferenceUtil.getString(this, "address"));
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_right)
    public void right() {
        // Each branch trims the text and refuses empty input with its own toast before any
        // request.
        String memberId = PreferenceUtil.getString(this, "member_id");
        switch (infoType) {
            case "nick_name":
                String nickName = etContent.getText().toString().trim();
                if(TextUtils.isEmpty(nickName)){
                    ToastUtil.showToast(ModifyPersonalInfoActivity.this, R.string.nick_name_is_null);
                    return;
                }
                subscribeUntilDestroy(ApiClient.updateNickName(memberId, nickName), response -> onInfoSaved(nickName, response));
                break;
            case "sex":
                String sexText = etContent.getText().toString().trim();
                // Both the code and the label must be present. The code is sent with the label and
                // is also what onInfoSaved stores.
                if(TextUtils.isEmpty(selectedValue)  || TextUtils.isEmpty(sexText)){
                    ToastUtil.showToast(ModifyPersonalInfoActivity.this, R.string.sex_is_null);
                    return;
                }
                // The lambda reads selectedValue when the response arrives, not when the request
                // is sent.
                subscribeUntilDestroy(ApiClient.updateSex(memberId, selectedValue, sexText), response -> onInfoSaved(selectedValue, response));
                break;
            case "birth_day":
                String birthDay = etContent.getText().toString().trim();
                if(TextUtils.isEmpty(birthDay)){
                    ToastUtil.showToast(ModifyPersonalInfoActivity.this, R.string.birthday_is_null);
                    return;
                }
                subscribeUntilDestroy(ApiClient.updateBirthday(memberId, birthDay), response -> onInfoSaved(birthDay, response));
                break;
            case "job":
                String job = etContent.getText().toString().trim();
                if(TextUtils.isEmpty(job)){
                    ToastUtil.showToast(ModifyPersonalInfoActivity.this, R.string.job_is_null);
                    return;
                }
                subscribeUntilDestroy(ApiClient.updateJob(memberId, job), response -> onInfoSaved(job, response));
                break;
            case "address":
                String address = etContent.getText().toString().trim();
                if(TextUtils.isEmpty(address)){
                    ToastUtil.showToast(ModifyPersonalInfoActivity.this, R.string.address_is_null);
                    return;
                }
                subscribeUntilDestroy(ApiClient.updateAddress(memberId, address), response -> onInfoSaved(address, response));
                break;
            default:
                break;
        }
    }

    /**
     * The server message is always shown. Only "200" stores the value, notifies listeners and
     * closes, and for sex the stored value is the code, for example "2", not the label.
     */
    void onInfoSaved(String value, BaseResponse response) {
        ToastUtil.showToast(ModifyPersonalInfoActivity.this, response.message);
        if ("200".equals(response.code)) {
            PreferenceUtil.putString(ModifyPersonalInfoActivity.this, infoType, value);
            EventBus.getDefault().post(new ParamKey(infoType));
            finish();
        }
    }

    @OnClick(R.id.et_content)
    public void content() {
        // Only sex and birthday open a picker. For other types the tap just lets the user type.
        if ("sex".equals(infoType)) {
            showSexPicker();
        } else if ("birth_day".equals(infoType)) {
            showDatePicker();
        }
    }

    private void showDatePicker() {
        final PermissionHelper picker = new PermissionHelper(this);
        picker.setCyclic(false);
        picker.setUseWeight(true);
        picker.setTextSize(15);
        // Dates run from 1950-1-1 to 2030-1-1, and the picker opens on today's date.
        picker.setStartDate(1950, 1, 1);
        picker.setEndDate(2030, 1, 1);
        picker.setSelectedDate(DateUtil.currentYear(), DateUtil.currentMonth(), DateUtil.currentDay());
        picker.setShowDivider(true);
        picker.setInfoChangeCallback(this::onInfoChanged);
        picker.setDatePickListener(new PermissionHelper.DatePickListener() {
            @Override
            public void onYearSelected(int index, String item) {
                // Each wheel change rebuilds the item from the new value and the other two current
                // selections. For example, picking year "1990" while "5" and "12" are selected
                // gives "1990-5-12".
                picker.setSelectedItem(item + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthSelected(int index, String item) {
                picker.setSelectedItem(picker.getSelectedYear() + "-" + item + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDaySelected(int index, String item) {
                picker.setSelectedItem(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + item);
            }
        });
        picker.show();
    }

    void onInfoChanged(String year, String month, String day) {
        // Writes the picked date into the field. right() later sends this text as it is.
        etContent.setText(year + "-" + month + "-" + day);
    }

    private void showSexPicker() {
        // The option's position becomes the sex code ("男" is "0", "女" "1", "保密" "2"), so
        // reordering this array changes the codes sent and stored.
        OptionPicker<String> picker = new OptionPicker<>(this, new String[]{"男", "女", "保密"});
        picker.setCyclic(true);
        picker.setTopBackgroundColor(getResources().getColor(R.color.white));
        picker.setTopHeight(50);
        picker.setDividerColor(getResources().getColor(R.color.line));
        picker.setDividerHeight(1);
        picker.setTitle(R.string.please_select);
        picker.setTitleColor(getResources().getColor(R.color.dark));
        picker.setTitleTextSize(13);
        picker.setCancelTextSize(13);
        picker.setConfirmTextSize(13);
        picker.setSelectedTextColor(getResources().getColor(R.color.dark));
        picker.setNormalTextColor(getResources().getColor(R.color.content));
        DividerConfig config=new DividerConfig();
        config.setColor(getResources().getColor(R.color.line));
        config.setWidth(140);
        config.setAlpha(0.125f);
        picker.setDividerConfig(config);
        picker.setPanelHeight(200);
        picker.setPanelBackgroundColor(getResources().getColor(R.color.bg));
        String sex = AppUtils.getSexText(selectedValue);
        // Preselects the current label only when the stored code maps to a non-empty one.
        if(!TextUtils.isEmpty(sex)){
            picker.setSelectedItem(sex);
        }
        picker.setVisibleItems(7);
        // 根据选择更新性别
        picker.setOnOptionPickListener(this::onOptionPicked);
        picker.show();
    }

    /**
     * Updates both the visible label and the code. Nothing is saved until right() is clicked.
     */
    void onOptionPicked(int index, String selectedSex) {
        etContent.setText(selectedSex);
        selectedValue = String.valueOf(index);
    }


    /**
     * Closes without saving any picked or typed value.
     */
    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

}
