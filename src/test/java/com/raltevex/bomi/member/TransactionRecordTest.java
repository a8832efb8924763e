package com.raltevex.bomi.member;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.my.BomiCoinFragment;
import com.raltevex.bomi.ui.my.RechargeFragment;
import com.raltevex.bomi.ui.my.TransactionRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import permission.PermissionHelper;

import static org.junit.Assert.assertEquals;

/** Job 4: the member's recharge and coin records of the last month, and a start date picked for the shown tab. */
public class TransactionRecordTest extends MemberTestCase {

    @Test
    public void recordsPageAndAPickedDateReloadsTheShownTab() {
        login("10001");
        TransactionRecordActivity screen = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        RecyclerView recharges = list(screen, RechargeFragment.class);
        RecyclerView coins = list(screen, BomiCoinFragment.class);
        waitUntil(() -> recharges.getAdapter().getItemCount() == 10 && coins.getAdapter().getItemCount() == 10);
        scrollToEnd(recharges, 13);
        String lastMonth = day(Calendar.MONTH, -1);
        assertEquals(lastMonth, last("MemberRecharge.ashx", "getMemberRecharge").get("beginDate"));
        assertEquals(day(Calendar.MONTH, 0), last("MemberRecharge.ashx", "getMemberRecharge").get("endDate"));
        assertEquals("2", last("MemberRecharge.ashx", "getMemberRecharge").get("pageIndex"));
        int rechargeAsks = sent("MemberRecharge.ashx", "getMemberRecharge").size();

        ((ViewPager) screen.findViewById(R.id.content)).setCurrentItem(1);
        click(screen.findViewById(R.id.iv_right));
        PermissionHelper picker = (PermissionHelper) ShadowDialog.getLatestDialog();
        assertEquals(day(Calendar.MONTH, 0),
                picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
        Calendar elevenDaysAgo = Calendar.getInstance();
        elevenDaysAgo.add(Calendar.DAY_OF_MONTH, -11);
        picker.setSelectedItem(elevenDaysAgo.get(Calendar.YEAR), elevenDaysAgo.get(Calendar.MONTH) + 1,
                elevenDaysAgo.get(Calendar.DAY_OF_MONTH));
        click(withText(picker.getWindow().getDecorView(), "确定"));
        // coin records 2, 4, 6, 8 and 10 days ago
        waitUntil(() -> coins.getAdapter().getItemCount() == 5);
        assertEquals(day(Calendar.DAY_OF_MONTH, -11), last("MemberGrade.ashx", "getMemberPurchase").get("beginDate"));
        assertEquals("1", last("MemberGrade.ashx", "getMemberPurchase").get("pageIndex"));
        assertEquals(rechargeAsks, sent("MemberRecharge.ashx", "getMemberRecharge").size());
        assertEquals(13, recharges.getAdapter().getItemCount());
    }

    private static RecyclerView list(TransactionRecordActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Today moved by the amount, as yyyy-MM-dd. */
    private static String day(int field, int amount) {
        Calendar day = Calendar.getInstance();
        day.add(field, amount);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
    }
}
