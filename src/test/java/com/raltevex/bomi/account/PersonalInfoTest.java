/*
 * Tests the personal info screen and ModifyPersonalInfoActivity, the editor shared by all five
 * rows. Text rows are typed, sex is chosen on one option wheel, and the birthday on three date
 * wheels of a PickerDialog. Each save must come back from the server with its message and then
 * show on the row, on the my page and in the member store. Empty input is refused locally with a
 * per-field toast and sends no update. Helpers find the picker among shown dialogs and turn wheels
 * so that their change listeners fire.
 */
package com.raltevex.bomi.account;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.my.ModifyPersonalInfoActivity;
import com.raltevex.bomi.ui.my.PersonalInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.util.PreferenceUtil;
import widget.PickerDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the personal info rows and their editors (text, the sex option picker, the birthday date picker). */
public class PersonalInfoTest extends AccountTestCase {

    /**
     * Kept in the same order as the expected lists, since rows() reads them in this order.
     */
    private static final int[] ROWS = {R.id.tv_nick_name, R.id.tv_sex, R.id.tv_birthday, R.id.tv_job, R.id.tv_address};

    @Test
    public void editsSaveThroughTheServerAndShowOnTheRowAndTheMyPage() {
        login("10001");
        View my = myPage(Robolectric.buildActivity(MainActivity.class).setup().get());
        PersonalInfoActivity info = open(my, R.id.iv_avatar, PersonalInfoActivity.class);
        assertEquals(Arrays.asList("乐学小王", "男", "1990-05-01", "会计", "科技园一路1号"), rows(info));

        ModifyPersonalInfoActivity edit = open(info, R.id.layout_nick_name, ModifyPersonalInfoActivity.class);
        assertEquals("乐学小王", text(edit, R.id.et_content));
        type(edit, R.id.et_content, "小王同学");
        save(edit);
        assertEquals("小王同学", text(my, R.id.tv_nick_name));

        edit = open(info, R.id.layout_sex, ModifyPersonalInfoActivity.class);
        click(edit, R.id.et_content);
        List<NumberPicker> wheels = wheels();
        assertEquals(Arrays.asList("男", "女", "保密"), Arrays.asList(wheels.get(0).getDisplayedValues()));
        wheels.get(0).setValue(1);
        confirmPicker();
        assertEquals("女", text(edit, R.id.et_content));
        save(edit);

        edit = open(info, R.id.layout_birthday, ModifyPersonalInfoActivity.class);
        click(edit, R.id.et_content);
        wheels = wheels();
        turn(wheels.get(0), 1992 - 1950);
        turn(wheels.get(1), 2);
        turn(wheels.get(2), 14);
        confirmPicker();
        assertEquals("1992-03-15", text(edit, R.id.et_content));
        save(edit);

        edit = open(info, R.id.layout_job, ModifyPersonalInfoActivity.class);
        type(edit, R.id.et_content, "分析师");
        save(edit);
        edit = open(info, R.id.layout_address, ModifyPersonalInfoActivity.class);
        type(edit, R.id.et_content, "深南大道9号");
        save(edit);

        assertEquals(Arrays.asList("小王同学", "女", "1992-03-15", "分析师", "深南大道9号"), rows(info));
        Map<String, Object> member = server.store.member("10001");
        assertEquals(Arrays.asList("小王同学", "1", "1992-03-15", "分析师", "深南大道9号"), Arrays.asList(
                member.get("nickName"), member.get("sex"), member.get("birthDay"), member.get("job"),
                member.get("address")));
        assertEquals("1", PreferenceUtil.getString(info, "sex"));
    }

    @Test
    public void emptyValuesAreRefusedWithTheirToasts() {
        login("10001");
        // Clears the stored sex so that the sex editor starts with nothing chosen.
        PreferenceUtil.putString(context(), "sex", "");
        int sent = updates();
        String[][] cases = {{"nick_name", "" + R.string.nick_name_is_null}, {"sex", "" + R.string.sex_is_null},
                {"birth_day", "" + R.string.birthday_is_null}, {"job", "" + R.string.job_is_null},
                {"address", "" + R.string.address_is_null}};
        for (String[] c : cases) {
            ModifyPersonalInfoActivity edit = start(ModifyPersonalInfoActivity.class,
                    ModifyPersonalInfoActivity.createIntent(context(), c[0]));
            // A single space counts as empty, so the value must be trimmed before the check.
            type(edit, R.id.et_content, " ");
            click(edit, R.id.tv_right);
            assertEquals(string(Integer.parseInt(c[1])), lastToast());
            // A refused save keeps the editor open.
            assertFalse(edit.isFinishing());
        }
        assertEquals(sent, updates());
    }

    /**
     * Sums the recorded requests over the five update actions the editor can send.
     */
    private static int updates() {
        int count = 0;
        for (String action : new String[]{"updateNickName", "updateSex", "updateBirthDay", "updateJob",
                "updateConsigneeAddr"}) {
            count += server.requests("MemberAn.ashx", action).size();
        }
        return count;
    }

    private static List<String> rows(PersonalInfoActivity info) {
        List<String> shown = new ArrayList<>();
        for (int id : ROWS) {
            shown.add(text(info, id));
        }
        return shown;
    }

    /** Saves and waits until the editor closes with the server's message. */
    private static void save(ModifyPersonalInfoActivity edit) {
        click(edit, R.id.tv_right);
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", lastToast());
    }

    /** Turns a wheel of the shown picker as a finger would: its listener hears of the new value. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // Reading the listener from the shadow and calling it with the previous value gives it the
        // same old and new pair a real turn would. The date text depends on that call, whereas the
        // sex wheel is read only on confirm.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static List<NumberPicker> wheels() {
        return views(picker().getWindow().getDecorView(), NumberPicker.class);
    }

    private static void confirmPicker() {
        Dialog dialog = picker();
        // Finds the confirm button by its text inside the picker's window.
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        // Waits for the dismissal so that the following read of et_content sees the chosen value.
        waitUntil(() -> !dialog.isShowing());
    }

    /** The shown picker (not the latest dialog: the main screen's update check may show its dialog at any time). */
    private static Dialog picker() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog back and skips dismissed pickers, so a picker left from
        // an earlier row is never returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof PickerDialog && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no picker shown");
    }
}
