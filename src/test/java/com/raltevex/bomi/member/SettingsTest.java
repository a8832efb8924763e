/*
 * Covers the settings screen and the screens it opens: cache size and clearing, the push switch,
 * sharing, the support call and the links to about, feedback, FAQ and quiet hours. The quiet-hours
 * test checks that the chosen times are saved in preferences and passed to JPush as silence time,
 * and that they survive reopening the screen. pickTime works the wheel dialog that the time rows
 * open. Other tests check the feedback chat intent, an FAQ answer that folds and unfolds, and the
 * failure toast when a share reply has no rows.
 */
package com.raltevex.bomi.member;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.Replies;
import com.raltevex.bomi.ui.base.ShareActivity;
import com.raltevex.bomi.ui.my.AboutActivity;
import com.raltevex.bomi.ui.my.DoNotDisturbActivity;
import com.raltevex.bomi.ui.my.FeedbackActivity;
import com.raltevex.bomi.ui.my.ProblemActivity;
import com.raltevex.bomi.ui.my.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceUtil;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the settings screen, quiet hours, and the about, feedback and FAQ pages. */
public class SettingsTest extends AppTestCase {

    @Test
    public void settingsShowStateClearCacheSwitchPushShareAndCall() throws Exception {
        // A single 2048-byte file in the image cache folder is shown as "2.00KB" (2048 / 1024 =
        // 2.00).
        File cache = new File(context().getCacheDir(), "image_catch");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "img"))) {
            out.write(new byte[2048]);
        }
        // Push is stopped before the screen is built so that the switch starts unchecked.
        JPushInterface.stopPush(context());
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("2.00KB", text(set, R.id.tv_clean_cache));
        String version = set.getPackageManager().getPackageInfo(set.getPackageName(), 0).versionName;
        assertEquals("V" + version, text(set, R.id.tv_bomi_version));
        Switch push = set.findViewById(R.id.switch_settings_receive_msg);
        assertFalse(push.isChecked());

        click(set, R.id.layout_clean_cache);
        confirm(set, set.getString(R.string.confirm_clean_cache));
        // After the confirm, the size shows an empty cache and the folder itself is removed.
        assertEquals("0.0Byte", text(set, R.id.tv_clean_cache));
        assertFalse(cache.exists());

        // Each tap on the switch flips the JPush state: the first resumes push and the second
        // stops it again.
        click(push);
        assertFalse(JPushInterface.isPushStopped(context()));
        click(push);
        assertTrue(JPushInterface.isPushStopped(context()));

        click(set, R.id.layout_share);
        PopupWindow popup = popupShown();
        assertTrue(popup.isShowing());
        // field reads private fields through reflection, first the shareAction held by
        // ShareActivity and then its "web" object, to check the share title and page.
        Object web = field(field(set, ShareActivity.class, "shareAction"), "web");
        assertEquals("乐学网", field(web, "title"));
        assertEquals("http://m.appsite.example/download.html", field(web, "url"));
        popup.dismiss();

        click(set, R.id.layout_tel_customer_service);
        // The call goes through a confirm dialog whose text has to match exactly before
        // ACTION_CALL is started with a tel: URI.
        confirm(set, "确定拨打客服电话4000000000吗？");
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        click(set, R.id.layout_about);
        assertStarted(AboutActivity.class);
        click(set, R.id.layout_feedback);
        assertStarted(FeedbackActivity.class);
        click(set, R.id.layout_problem);
        assertStarted(ProblemActivity.class);
        click(set, R.id.layout_do_not_disturb);
        assertStarted(DoNotDisturbActivity.class);
    }

    @Test
    public void quietHoursAreStoredAndHandedToSilenceTime() {
        DoNotDisturbActivity quiet = Robolectric.buildActivity(DoNotDisturbActivity.class).setup().get();
        // Quiet hours start switched off, so the time rows are hidden.
        assertEquals(View.GONE, quiet.findViewById(R.id.layout_start_time).getVisibility());

        click(quiet, R.id.switch_disturb);
        assertEquals(View.VISIBLE, quiet.findViewById(R.id.layout_end_time).getVisibility());
        // Turning them on shows the default hours and passes them straight to JPush as {23, 0, 7,
        // 0}, where the end hour has no leading zero.
        assertEquals("23:00", text(quiet, R.id.tv_start_time));
        assertEquals("7:00", text(quiet, R.id.tv_end_time));
        assertArrayEquals(new int[]{23, 0, 7, 0}, JPushInterface.getSilenceTime(context()));

        pickTime(quiet.findViewById(R.id.tv_start_time), 22, 30);
        pickTime(quiet.findViewById(R.id.tv_end_time), 6, 15);
        assertEquals("22:30", text(quiet, R.id.tv_start_time));
        // The silence time is updated as soon as each wheel dialog is confirmed, without leaving
        // the screen.
        assertArrayEquals(new int[]{22, 30, 6, 15}, JPushInterface.getSilenceTime(context()));

        DoNotDisturbActivity again = Robolectric.buildActivity(DoNotDisturbActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.switch_disturb)).isChecked());
        // A new instance reads the saved state, and a saved end time is shown zero-padded as
        // "06:15".
        assertEquals("06:15", text(again, R.id.tv_end_time));
        click(again, R.id.switch_disturb);
        assertEquals(View.GONE, again.findViewById(R.id.layout_start_time).getVisibility());
        assertFalse(PreferenceUtil.getBoolean(context(), "disturb"));
        // Turning the switch off clears the "disturb" preference and sets the silence time to {0,
        // 0, 0, 1}.
        assertArrayEquals(new int[]{0, 0, 0, 1}, JPushInterface.getSilenceTime(context()));
    }

    @Test
    public void feedbackOpensQqChatAndFaqShowsAndHidesAnAnswer() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback, R.id.tv_open_qq);
        Intent qq = nextStarted();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", qq.getDataString());

        ProblemActivity faq = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        ViewGroup list = faq.findViewById(R.id.rv_list);
        // The first question is child index 1 of the list, and taps on that row alternately show
        // and hide its answer.
        View first = list.getChildAt(1);
        TextView answer = first.findViewById(R.id.tv_content);
        assertEquals("乐学币是什么？有什么用?", text(first, R.id.tv_title));
        assertEquals(View.GONE, answer.getVisibility());
        click(first);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().startsWith("乐学币是专供乐学网平台使用的货币"));
        click(first);
        assertEquals(View.GONE, answer.getVisibility());
    }

    /** Opens the time picker from the row, turns its two wheels and confirms. */
    private static void pickTime(View row, int hour, int minute) {
        click(row);
        // The wheel dialog has to be the most recently shown dialog, because it is found only
        // through ShadowDialog.getLatestDialog().
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // views returns the NumberPickers in view order, and the first wheel is taken as hours and
        // the second as minutes.
        List<NumberPicker> wheels = views(picker, NumberPicker.class);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        click(withText(picker, "确定"));
    }

    @Test
    public void aShareWithoutRowsSaysItFailed() {
        // A share reply with an empty row list makes the share button show share_info_fail instead
        // of opening the popup.
        server.on("HomePage.ashx", "getShareApp", r -> Replies.rows(new ArrayList<>()));
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.layout_share);
        toasted(string(R.string.share_info_fail));
    }
}
