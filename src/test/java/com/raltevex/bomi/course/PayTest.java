/*
 * Checks PayActivity for orders of member 10001. It covers the order summary, the default payment
 * option, a payment the stub reports as unpaid, the other option that is not available yet, and
 * cancelling an order. The open helper logs in first and waits until the pay button shows a price,
 * which marks the order as loaded. Request counts are taken before each action, so the checks
 * cover only the requests that action sent. Cancelling goes through a confirm dialog; it finishes
 * the screen only when the server accepts.
 */
package com.raltevex.bomi.course;

import android.app.Dialog;
import android.widget.TextView;

import com.raltevex.bomi.AppTestCase;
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
public class PayTest extends AppTestCase {

    /** PayActivity for an order of member 10001, as the course detail opens it after buying. */
    private static PayActivity open(String orderId) {
        // Login comes before the build because the order is loaded for the logged-in member.
        login("10001");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, PayActivity.newIntent(context(), orderId, "0"))
                .setup().get();
        TextView play = pay.findViewById(R.id.tv_play);
        waitWithFrames(() -> play.getText().toString().contains("￥"));
        return pay;
    }

    @Test
    public void orderShownAlipayAnswersUnpaidWechatIsDeveloping() {
        PayActivity pay = open("2024060004");
        assertEquals("股票短线技巧", text(pay, R.id.tv_course_name));
        assertEquals("李明远老师主讲，实战案例教学", text(pay, R.id.tv_note));
        assertEquals("￥139", text(pay, R.id.tv_preferential_price));
        // The pay button shows 288, and 288 is also the amount sent, while 139 appears as the
        // preferential price.
        assertEquals("确认支付:￥288", text(pay, R.id.tv_play));
        assertEquals("http://api.courses.example/online/c/3005.jpg",
                imageUrl(pay.findViewById(R.id.iv_icon)));
        // The iv_ali_check option is selected by default.
        assertTrue(pay.findViewById(R.id.iv_ali_check).isSelected());

        int asked = server.requests("Pay.ashx", "AndriodPay").size();
        int confirmed = server.requests("Pay.ashx", "AndriodPayResult").size();
        click(pay, R.id.tv_play);
        // The stub answers that the order is unpaid: pay_fail is shown, no AndriodPayResult
        // request follows and the order status stays "0".
        toasted(pay.getString(R.string.pay_fail));
        BackendServer.Request order = lastRequest("Pay.ashx", "AndriodPay");
        assertEquals("[10001, 0, 2024060004, 0, 288]", Arrays.asList(order.get("memberId"),
                order.get("payTypeId"), order.get("orderId"), order.get("orderTypeId"), order.get("amount")).toString());
        assertEquals(confirmed, server.requests("Pay.ashx", "AndriodPayResult").size());
        assertEquals("0", server.store.order("2024060004").get("status"));

        // Selecting iv_wx_check deselects the default option.
        click(pay, R.id.iv_wx_check);
        assertFalse(pay.findViewById(R.id.iv_ali_check).isSelected());
        click(pay, R.id.tv_play);
        // This option only toasts developing. The request count grows by one in total, which is
        // the earlier payment.
        assertEquals(pay.getString(R.string.developing), lastToast());
        assertEquals(asked + 1, server.requests("Pay.ashx", "AndriodPay").size());
    }

    @Test
    public void cancelAsksThenCancelsOrShowsTheServersMessage() {
        PayActivity pay = open("2024060001");
        click(pay, R.id.tv_right);
        // Cancelling first asks with confirm_cancel_order; once confirmed, the stub sets the
        // status to "2" and the screen finishes.
        confirm(pay, pay.getString(R.string.confirm_cancel_order));
        waitWithFrames(pay::isFinishing);
        assertEquals("2", server.store.order("2024060001").get("status"));

        // Order 2024050003 is paid, so the server refuses with its message. The progress dialog
        // closes and the screen stays open.
        PayActivity paid = open("2024050003");
        click(paid, R.id.tv_right);
        confirm(paid, paid.getString(R.string.confirm_cancel_order));
        toasted("订单已支付，不能取消");
        Dialog progress = ShadowDialog.getLatestDialog();
        waitWithFrames(() -> !progress.isShowing());
        assertFalse(paid.isFinishing());
    }
}
