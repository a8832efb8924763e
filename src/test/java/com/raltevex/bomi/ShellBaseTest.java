/*
 * Checks the pieces other screens build on. ConfirmDialogFragment and TipDialogFragment show their
 * message, call the listener of the tapped button and remove themselves. A failed Observable
 * passed to subscribeUntilDestroy hides the progress dialog and toasts the error's message. The
 * share popup closes on a platform tap, and the progress dialog that the share opens ends up
 * hidden. All dialog listeners append to one list, so the order of calls is checked at the end.
 */
package com.raltevex.bomi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.FragmentManager;
import android.widget.PopupWindow;

import com.raltevex.bomi.ui.ConfirmDialogFragment;
import com.raltevex.bomi.ui.GuideActivity;
import com.raltevex.bomi.ui.TipDialogFragment;
import com.raltevex.bomi.ui.my.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.exception.AppException;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: what the shell's jobs rest on: the two dialogs, BaseActivity's error handling, the share popup. */
public class ShellBaseTest extends AppTestCase {

    @Test
    public void confirmAndTipDialogsCallTheirListenerAndClose() {
        FragmentManager fm = Robolectric.buildActivity(GuideActivity.class).setup().get().getSupportFragmentManager();
        List<String> calls = new ArrayList<>();
        ConfirmDialogFragment ask = ConfirmDialogFragment.newInstance(fm, "确定删除吗？", v -> calls.add("confirm"),
                v -> calls.add("cancel"));
        // newInstance shows the dialog through the manager, and its view exists only once the
        // queued transaction has run.
        waitUntil(() -> true);
        assertEquals("确定删除吗？", text(ask.getView(), R.id.tv_msg));
        click(ask.getView().findViewById(R.id.tv_cancel));
        assertFalse(ask.isAdded());

        // An empty message falls back to the dialog_confirm_msg string, and a null cancel listener
        // is accepted.
        ConfirmDialogFragment plain = ConfirmDialogFragment.newInstance(fm, "", v -> calls.add("confirm"), null);
        waitUntil(() -> true);
        assertEquals(string(R.string.dialog_confirm_msg), text(plain.getView(), R.id.tv_msg));
        click(plain.getView().findViewById(R.id.tv_confirm));
        assertFalse(plain.isAdded());

        TipDialogFragment tip = TipDialogFragment.newInstance(fm, "<p>直播<b>即将开始</b></p>", v -> calls.add("tip"));
        waitUntil(() -> true);
        // The message is parsed as HTML, so the tags drop out of the shown text; trim absorbs any
        // whitespace left by the conversion.
        assertEquals("直播即将开始", text(tip.getView(), R.id.tv_msg).trim());
        click(tip.getView().findViewById(R.id.tv_confirm));
        assertFalse(tip.isAdded());
        // Each dialog ran only the listener of the button tapped, in tap order.
        assertEquals("[cancel, confirm, tip]", calls.toString());
    }

    @Test
    public void failedCallHidesProgressAndToastsTheErrorsMessage() {
        GuideActivity screen = Robolectric.buildActivity(GuideActivity.class).setup().get();
        screen.showProgress();
        Dialog progress = ShadowDialog.getLatestDialog();
        screen.subscribeUntilDestroy(Observable.error(
                AppException.createCustomAppException(AppException.NONE_NETWORK_CODE, "网络不可用")), x -> { });
        toasted("网络不可用");
        assertFalse(progress.isShowing());
        // A plain exception that is not an AppException is also toasted with its own message.
        screen.subscribeUntilDestroy(Observable.error(new IllegalStateException("服务器错误")), x -> { });
        toasted("服务器错误");
    }

    @Test
    public void sharePopupSendsToThePlatformAndItsListenerEndsTheProgress() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.setShareContent(set, "乐学网", "学理财，上乐学网", "http://www.example/share", R.mipmap.ic_logo);
        set.showSharePopup(set.findViewById(R.id.root));
        PopupWindow popup = shadowOf(set.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_wx).performClick();
        assertFalse(popup.isShowing());
        // Sharing shows a ProgressDialog, and the share listener has hidden it again by the time
        // it is checked.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        set.showSharePopup(set.findViewById(R.id.root));
        popup.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(popup.isShowing());
    }
}
