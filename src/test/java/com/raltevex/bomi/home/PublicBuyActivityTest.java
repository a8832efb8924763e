/*
 * Drives the membership purchase screen through three paths: an Alipay order whose payment answer
 * is unpaid, a logged-out user followed by the WeChat option, and a paid answer that is confirmed
 * with the server. Every test opens the screen for order type "17" and amount "88". Each test then
 * reads the Pay.ashx requests the server recorded to see which actions the screen sent, and with
 * which fields. PayTask's test result is static and shared by all tests, so it is reset after each
 * one.
 */
package com.raltevex.bomi.home;

import com.alipay.sdk.app.PayTask;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.home.PublicBuyActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

import app.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue 4, job 5: paying for the public-course membership. */
public class PublicBuyActivityTest extends AppTestCase {

    @After
    public void unpaidAgain() {
        // Clearing the result after every test keeps the "9000" answer set in the paid test from
        // turning a later test's order into a paid one.
        PayTask.setTestResult(null);
    }

    @Test
    public void alipayOrderIsCreatedAndTheUnpaidAnswerShowsPayFail() {
        login("10001");
        PublicBuyActivity buy = open();
        assertTrue(texts(buy.findViewById(R.id.tv_amount)).contains("￥88"));
        // Result checks are counted before paying, so the last assertion can prove that an unpaid
        // answer sends no AndriodPayResult request at all.
        int checks = requests("AndriodPayResult").size();
        click(buy, R.id.tv_pay);
        toasted(string(R.string.pay_fail));
        BackendServer.Request order = lastRequest("Pay.ashx", "AndriodPay");
        assertEquals("10001", order.get("memberId"));
        // No check icon was tapped, so this is the pay type sent for the option in place on open;
        // the Alipay flow ran because PayTask answered.
        assertEquals("0", order.get("payTypeId"));
        assertEquals("17", order.get("orderTypeId"));
        assertEquals("88", order.get("amount"));
        // The server's own record of the order stays unpaid.
        assertEquals(false, server.store.payOrders.get(order.get("orderId")).get("paid"));
        assertEquals(checks, requests("AndriodPayResult").size());
        assertFalse(buy.isFinishing());
    }

    @Test
    public void loggedOutGoesToLoginAndWechatIsNotReady() {
        PublicBuyActivity buy = open();
        // Orders are counted now, so the final assertion shows that neither the logged-out tap nor
        // the WeChat tap created one.
        int orders = requests("AndriodPay").size();
        click(buy, R.id.tv_pay);
        assertStarted(LoginActivity.class);

        login("10001");
        // Selecting WeChat deselects Alipay, so the two icons act as one choice.
        click(buy, R.id.iv_wx_check);
        assertTrue(buy.findViewById(R.id.iv_wx_check).isSelected());
        assertFalse(buy.findViewById(R.id.iv_ali_check).isSelected());
        click(buy, R.id.tv_pay);
        assertEquals(string(R.string.developing), lastToast());
        assertEquals(orders, requests("AndriodPay").size());
    }

    @Test
    public void paidAnswerIsCheckedWithTheServerAndARefusedOrderShowsItsMessage() {
        // This member id has no match on the server, so the order is refused and the server's
        // message is shown as a toast.
        PreferenceUtil.putString(context(), "member_id", "99999");
        PublicBuyActivity refused = open();
        click(refused, R.id.tv_pay);
        toasted("请先登录");

        login("10001");
        PayTask.setTestResult(Collections.singletonMap("resultStatus", "9000"));
        PublicBuyActivity buy = open();
        click(buy, R.id.tv_pay);
        // The server check runs asynchronously, so the test waits for both the success toast and
        // the screen closing itself.
        waitUntil(() -> "支付成功".equals(lastToast()) && buy.isFinishing());
        String tradeNo = lastRequest("Pay.ashx", "AndriodPay").get("orderId");
        // The result check must carry the same orderId as the order, and the server then marks
        // that order paid.
        assertEquals(tradeNo, lastRequest("Pay.ashx", "AndriodPayResult").get("orderId"));
        assertEquals(true, server.store.payOrders.get(tradeNo).get("paid"));
    }

    private static PublicBuyActivity open() {
        // The "17" and "88" passed here come back as orderTypeId and amount in the order, and as
        // the "￥88" price.
        return Robolectric.buildActivity(PublicBuyActivity.class,
                PublicBuyActivity.newIntent(context(), "17", "88")).setup().get();
    }

    private static List<BackendServer.Request> requests(String action) {
        return server.requests("Pay.ashx", action);
    }
}
