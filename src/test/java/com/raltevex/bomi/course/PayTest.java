package com.raltevex.bomi.course;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.course.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: paying or cancelling a course order. */
public class PayTest extends CourseTestCase {

    /** PayActivity for an order of member 10001, as the course detail opens it after buying. */
    private static PayActivity open(String orderId) {
        login("10001");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, PayActivity.newIntent(context(), orderId, "0"))
                .setup().get();
        TextView play = pay.findViewById(R.id.tv_play);
        until(() -> play.getText().toString().contains("￥"));
        return pay;
    }

    @Test
    public void orderShownAlipayAnswersUnpaidWechatIsDeveloping() throws Exception {
        PayActivity pay = open("2024060004");
        assertEquals("股票短线技巧", text(pay, R.id.tv_course_name));
        assertEquals("李明远老师主讲，实战案例教学", text(pay, R.id.tv_note));
        assertEquals("￥139", text(pay, R.id.tv_preferential_price));
        assertEquals("确认支付:￥288", text(pay, R.id.tv_play));
        assertEquals("http://api.courses.example/online/c/3005.jpg",
                imageUrl(pay.findViewById(R.id.iv_icon)));
        assertTrue(pay.findViewById(R.id.iv_ali_check).isSelected());

        int asked = server.requests("Pay.ashx", "AndriodPay").size();
        int confirmed = server.requests("Pay.ashx", "AndriodPayResult").size();
        tap(pay.findViewById(R.id.tv_play));
        until(() -> pay.getString(R.string.pay_fail).equals(lastToast()));
        BackendServer.Request order = last("Pay.ashx", "AndriodPay");
        assertEquals("[10001, 0, 2024060004, 0, 288]", Arrays.asList(order.get("memberId"),
                order.get("payTypeId"), order.get("orderId"), order.get("orderTypeId"), order.get("amount")).toString());
        assertEquals(confirmed, server.requests("Pay.ashx", "AndriodPayResult").size());
        assertEquals("0", server.store.order("2024060004").get("status"));

        tap(pay.findViewById(R.id.iv_wx_check));
        assertFalse(pay.findViewById(R.id.iv_ali_check).isSelected());
        tap(pay.findViewById(R.id.tv_play));
        assertEquals(pay.getString(R.string.developing), lastToast());
        assertEquals(asked + 1, server.requests("Pay.ashx", "AndriodPay").size());
    }

    @Test
    public void cancelAsksThenCancelsOrShowsTheServersMessage() {
        PayActivity pay = open("2024060001");
        tap(pay.findViewById(R.id.tv_right));
        confirm(pay);
        until(pay::isFinishing);
        assertEquals("2", server.store.order("2024060001").get("status"));

        PayActivity paid = open("2024050003");
        tap(paid.findViewById(R.id.tv_right));
        confirm(paid);
        until(() -> "订单已支付，不能取消".equals(lastToast()));
        Dialog progress = ShadowDialog.getLatestDialog();
        until(() -> !progress.isShowing());
        assertFalse(paid.isFinishing());
    }

    private static void confirm(PayActivity pay) {
        DialogFragment dialog = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("confirm");
        assertEquals(pay.getString(R.string.confirm_cancel_order),
                ((TextView) dialog.getView().findViewById(R.id.tv_msg)).getText().toString());
        tap(dialog.getView().findViewById(R.id.tv_confirm));
    }

    private static String text(PayActivity pay, int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }
}
