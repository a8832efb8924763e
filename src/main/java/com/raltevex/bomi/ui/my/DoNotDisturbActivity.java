/*
 * Lets the user switch a quiet window for notifications on or off and pick its start and end. The
 * choice is kept in PreferenceUtil and sent to JPush through setSilenceTime. initViews passes the
 * saved switch state to updateDisturbViews, which shows or hides the time rows and applies the
 * window; toggling the switch takes the same path and then saves the flag. Each picker callback
 * saves its half of the window and updates the shared hour and minute fields, then re-sends the
 * whole window.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

import picker.TimePickerDialog;
import app.util.PreferenceUtil;

public class DoNotDisturbActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.switch_disturb)
    Switch switchDisturb;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;

    /**
     * These defaults give a 23:00 to 7:00 window until saved values replace them. Every
     * setSilenceTime call parses them with Integer.parseInt, which throws on any value that is not
     * a plain integer.
     */
    String startHour = "23";
    String startMinute = "00";
    String endHour = "7";
    String endMinute = "00";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_do_not_disturb;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.do_not_disturb);

        boolean isOpen = PreferenceUtil.getBoolean(this, "disturb");
        switchDisturb.setChecked(isOpen);
        updateDisturbViews(isOpen);
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    private void updateDisturbViews(boolean isOpen) {
        if (isOpen) {
            line1.setVisibility(View.VISIBLE);
            layoutStartTime.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);

            String startHourTemp = PreferenceUtil.getString(this, "disturb_start_hour");
            String startMinuteTemp = PreferenceUtil.getString(this, "disturb_start_minute");
            String endHourTemp = PreferenceUtil.getString(this, "disturb_end_hour");
            String endMinuteTemp = PreferenceUtil.getString(this, "disturb_end_minute");
            // A saved value replaces a default only when it is non-empty, so with no saved start
            // the field keeps "23" and the label reads 23:00.
            if (!TextUtils.isEmpty(startHourTemp)) {
                startHour = startHourTemp;
            }
            if (!TextUtils.isEmpty(startMinuteTemp)) {
                startMinute = startMinuteTemp;
            }
            if (!TextUtils.isEmpty(endHourTemp)) {
                endHour = endHourTemp;
            }
            if (!TextUtils.isEmpty(endMinuteTemp)) {
                endMinute = endMinuteTemp;
            }

            tvStartTime.setText(startHour + ":" + startMinute);
            tvEndTime.setText(endHour + ":" + endMinute);

            JPushInterface.setSilenceTime(this,
                    Integer.parseInt(startHour),
                    Integer.parseInt(startMinute),
                    Integer.parseInt(endHour),
                    Integer.parseInt(endMinute));

        } else {
            line1.setVisibility(View.GONE);
            layoutStartTime.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            layoutEndTime.setVisibility(View.GONE);

            // With the feature off, the window sent is 00:00 to 00:01, a single minute.
            JPushInterface.setSilenceTime(this, 0, 0, 0, 1);
        }
    }

    @OnCheckedChanged(R.id.switch_disturb)
    public void setSwitchDisturb(CompoundButton buttonView, boolean isChecked) {
        // The views and the JPush window are updated first and the flag is stored after, so
        // initViews on the next visit restores the same state.
        updateDisturbViews(isChecked);
        PreferenceUtil.putBoolean(this, "disturb", isChecked);
    }

    @OnClick(R.id.tv_start_time)
    public void startTime() {

        // Both pickers are set up the same way; they differ only in which save method receives the
        // chosen hour and minute strings.
        TimePickerDialog timePopWin = new TimePickerDialog(this, 3);
        timePopWin.setCancelable(false);
        //点击弹窗外部不消失
        timePopWin.setCanceledOnTouchOutside(false);
        timePopWin.setCyclic(false);
        //监听确定选择按钮
        timePopWin.setOnTimeSetListener((hour, minute) -> saveStartTime(hour, minute));
        //显示时间选择对话框
        timePopWin.show();
    }

    /**
     * Stores the new start, shows it, and re-sends the window using the current end fields; for
     * example, picking "22","30" with the default end gives setSilenceTime(22, 30, 7, 0).
     */
    void saveStartTime(String hour, String minute) {
        PreferenceUtil.putString(this, "disturb_start_hour", hour);
        PreferenceUtil.putString(this, "disturb_start_minute", minute);
        tvStartTime.setText(hour + ":" + minute);
        startHour = hour;
        startMinute = minute;
        JPushInterface.setSilenceTime(this,
                Integer.parseInt(startHour),
                Integer.parseInt(startMinute),
                Integer.parseInt(endHour),
                Integer.parseInt(endMinute));
    }

    @OnClick(R.id.tv_end_time)
    public void endTime() {
        TimePickerDialog timePopWin = new TimePickerDialog(this, 3);
        timePopWin.setCancelable(false);
        //点击弹窗外部不消失
        timePopWin.setCanceledOnTouchOutside(false);
        timePopWin.setCyclic(false);
        //监听确定选择按钮
        timePopWin.setOnTimeSetListener((hour, minute) -> saveEndTime(hour, minute));
        //显示时间选择对话框
        timePopWin.show();
    }

    /**
     * Mirrors saveStartTime for the end of the window, with the start taken from the fields: after
     * a start of 22:30, choosing "6","15" sends (22, 30, 6, 15).
     */
    void saveEndTime(String hour, String minute) {
        PreferenceUtil.putString(this, "disturb_end_hour", hour);
        PreferenceUtil.putString(this, "disturb_end_minute", minute);
        tvEndTime.setText(hour + ":" + minute);
        endHour = hour;
        endMinute = minute;
        JPushInterface.setSilenceTime(this,
                Integer.parseInt(startHour),
                Integer.parseInt(startMinute),
                Integer.parseInt(endHour),
                Integer.parseInt(endMinute));
    }

}
