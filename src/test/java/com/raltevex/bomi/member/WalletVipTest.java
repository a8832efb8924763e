/*
 * Runs recharge and VIP purchase up to the payment step, which reports a failed payment. This
 * leaves the backend's order unpaid and sends no pay result. Preset amounts and a typed amount
 * feed the amount shown and sent. Choosing the other pay method only shows a notice, and a missing
 * member id sends the user to login. The VIP test checks grade selection, price, badge and the
 * purchase request. The last test checks that a refused order shows the server's own message.
 */
package com.raltevex.bomi.member;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.ui.my.TransactionRecordActivity;
import com.raltevex.bomi.ui.my.VipActivity;
import com.raltevex.bomi.ui.my.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import app.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: recharge and VIP purchase up to the Alipay stand-in, which answers unpaid. */
public class WalletVipTest extends AppTestCase {

    @Test
    public void rechargeAmountGoesToAnOrderThatStaysUnpaid() {
        login("10001");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The coin balance comes from the logged-in member's stored record.
        assertEquals("120", text(wallet, R.id.tv_sowing_coin));
        RecyclerView presets = wallet.findViewById(R.id.rv_list);
        click(presets.getChildAt(1));
        assertTrue(presets.getChildAt(1).isSelected());
        // A preset shows two decimals ("6.00元"), but the typed amount "15" is shown as "15元" and
        // replaces the preset.
        assertEquals("6.00元", text(wallet, R.id.tv_payment_amount));
        ((EditText) wallet.findViewById(R.id.et_money)).setText("15");
        assertEquals("15元", text(wallet, R.id.tv_payment_amount));

        // the server's request log spans the whole run (other tests confirm payments too)
        int confirmed = server.requests("Pay.ashx", "AndriodPayResult").size();
        click(wallet, R.id.tv_confirm);
        toasted(wallet.getString(R.string.pay_fail));
        Map<String, String> order = lastRequest("MemberRecharge.ashx", "memberRechargeForAndriod").params;
        // The typed amount, not the preset, is sent, with payTypeId "0" because the default pay
        // method was not changed.
        assertEquals("15", order.get("rechargeAmount"));
        assertEquals("0", order.get("payTypeId"));
        // The order is looked up in the backend store by its rechargeList value and must still be
        // unpaid.
        assertEquals(false, server.store.payOrders.get(order.get("rechargeList")).get("paid"));
        assertEquals(confirmed, server.requests("Pay.ashx", "AndriodPayResult").size());
        // A failed payment keeps the wallet open so that the user can try again.
        assertFalse(wallet.isFinishing());

        click(wallet, R.id.iv_wx_check);
        click(wallet, R.id.tv_confirm);
        // With the other pay method checked, confirm only shows the "developing" toast and sends
        // no order.
        assertEquals(wallet.getString(R.string.developing), lastToast());
        click(wallet, R.id.tv_right);
        assertStarted(TransactionRecordActivity.class);
        // Without a stored member id, confirm starts the login screen instead of creating an
        // order.
        PreferenceUtil.removeString(wallet, "member_id");
        click(wallet, R.id.tv_confirm);
        assertStarted(LoginActivity.class);
    }

    @Test
    public void vipGradeShowsItsPriceAndBadgeAndItsOrderStaysUnpaid() {
        login("10001");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView grades = vip.findViewById(R.id.rv_list);
        waitUntil(() -> grades.getChildCount() == 3);
        // The member's current level and the first grade's price are shown before any grade is
        // tapped.
        assertEquals("黄金会员", text(vip, R.id.tv_member_level));
        assertEquals("98元", text(vip, R.id.tv_money));
        assertEquals("白金会员", text(grades.getChildAt(2), R.id.tv_name));

        click(grades.getChildAt(1));
        assertTrue(grades.getChildAt(1).isSelected());
        assertEquals("198元", text(vip, R.id.tv_money));
        // The badge is checked through the resource that its background drawable was created from.
        assertEquals(R.mipmap.ic_gold,
                shadowOf(vip.findViewById(R.id.iv_tip).getBackground()).getCreatedFromResId());

        int confirmed = server.requests("MemberGrade.ashx", "AndriodPayResult").size();
        click(vip, R.id.iv_vip_confirm);
        toasted(vip.getString(R.string.pay_fail));
        Map<String, String> order = lastRequest("MemberGrade.ashx", "purchaseMemberGradeForAntriod").params;
        // The row at index 1 is sent as grade id "2" with that row's price.
        assertEquals("2", order.get("memberGradeId"));
        assertEquals("198", order.get("purchaseAmount"));
        assertEquals(confirmed, server.requests("MemberGrade.ashx", "AndriodPayResult").size());
        // The member's level in the store is unchanged, because the purchase was never paid.
        assertEquals("黄金会员", server.store.member("10001").get("memberlevel"));
        click(vip, R.id.tv_right);
        assertStarted(TransactionRecordActivity.class);
    }

    /** A refused pay order shows the server's message (the reply has no rows to read). */
    @Test
    public void refusedPayOrdersShowTheServersMessage() {
        login("10001");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Confirming with no amount gets a refusal, and the toast shows the reply's message text.
        click(wallet, R.id.tv_confirm);
        toasted("订单号或金额有误");

        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        waitUntil(() -> ((RecyclerView) vip.findViewById(R.id.rv_list)).getChildCount() == 3);
        // Removing the member from the backend store makes the purchase request fail with the
        // server's message.
        server.store.members.remove("10001");
        click(vip, R.id.iv_vip_confirm);
        toasted("请先登录");
    }
}
