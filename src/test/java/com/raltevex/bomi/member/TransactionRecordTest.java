/*
 * Tests the transaction record screen, whose pager holds a recharge tab and a coin tab, each with
 * its own date range and paging. Both tabs first load the range from one month back to today. A
 * date picked from the right icon reloads only the tab that is shown, starting again at page 1.
 * The day helper builds the yyyy-MM-dd strings that the requests are compared with. The last test
 * makes both endpoints answer null and expects both lists to end without a toast.
 */
package com.raltevex.bomi.member;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.my.BomiCoinFragment;
import com.raltevex.bomi.ui.my.RechargeFragment;
import com.raltevex.bomi.ui.my.TransactionRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import permission.PermissionHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 4: the member's recharge and coin records of the last month, and a start date picked for the shown tab; on the
 * start command's screen, so that a page of ten rows overflows the list.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransactionRecordTest extends AppTestCase {

    @Test
    public void recordsPageAndAPickedDateReloadsTheShownTab() {
        login("10001");
        TransactionRecordActivity screen = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        RecyclerView recharges = list(fragment(screen, RechargeFragment.class).getView());
        RecyclerView coins = list(fragment(screen, BomiCoinFragment.class).getView());
        // Both tabs load their first ten rows when the screen opens, because the pager has both
        // fragments created.
        waitUntil(() -> recharges.getAdapter().getItemCount() == 10 && coins.getAdapter().getItemCount() == 10);
        scrollToEnd(recharges, 13);
        // Calendar.add rolls the year over, so in January the start date falls in December of the
        // year before.
        String lastMonth = day(Calendar.MONTH, -1);
        BackendServer.Request asked = lastRequest("MemberRecharge.ashx", "getMemberRecharge");
        assertEquals(lastMonth, asked.get("beginDate"));
        assertEquals(day(Calendar.MONTH, 0), asked.get("endDate"));
        // Page 2 keeps the one-month range of page 1.
        assertEquals("2", asked.get("pageIndex"));
        // This count is used later to show that picking a date on the coin tab sends no new
        // recharge request.
        int rechargeAsks = server.requests("MemberRecharge.ashx", "getMemberRecharge").size();

        ((ViewPager) screen.findViewById(R.id.content)).setCurrentItem(1);
        click(screen, R.id.iv_right);
        // The date dialog opens set to today, and its year, month and day are compared with
        // today's yyyy-MM-dd string.
        PermissionHelper picker = (PermissionHelper) ShadowDialog.getLatestDialog();
        assertEquals(day(Calendar.MONTH, 0),
                picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
        Calendar elevenDaysAgo = Calendar.getInstance();
        elevenDaysAgo.add(Calendar.DAY_OF_MONTH, -11);
        // Calendar months start at 0 while the picker takes 1 to 12, hence the +1.
        picker.setSelectedItem(elevenDaysAgo.get(Calendar.YEAR), elevenDaysAgo.get(Calendar.MONTH) + 1,
                elevenDaysAgo.get(Calendar.DAY_OF_MONTH));
        click(withText(picker.getWindow().getDecorView(), "确定"));
        // coin records 2, 4, 6, 8 and 10 days ago
        waitUntil(() -> coins.getAdapter().getItemCount() == 5);
        asked = lastRequest("MemberGrade.ashx", "getMemberPurchase");
        assertEquals(day(Calendar.DAY_OF_MONTH, -11), asked.get("beginDate"));
        // A new date resets paging, so the coin request asks for page 1 again.
        assertEquals("1", asked.get("pageIndex"));
        assertEquals(rechargeAsks, server.requests("MemberRecharge.ashx", "getMemberRecharge").size());
        // The recharge tab keeps its 13 rows, which shows that only the shown tab reloads.
        assertEquals(13, recharges.getAdapter().getItemCount());

        // no record today: each tab's empty page 1 empties it
        for (int tab = 1; tab >= 0; tab--) {
            ((ViewPager) screen.findViewById(R.id.content)).setCurrentItem(tab);
            // Confirming without turning the wheels picks today for each tab in turn.
            click(screen, R.id.iv_right);
            click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }
        waitUntil(() -> ((BaseQuickAdapter) coins.getAdapter()).getData().isEmpty()
                && ((BaseQuickAdapter) recharges.getAdapter()).getData().isEmpty());
    }

    /** Today moved by the amount, as yyyy-MM-dd. */
    private static String day(int field, int amount) {
        Calendar day = Calendar.getInstance();
        day.add(field, amount);
        // The default locale is used to match the format of the request fields.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
    }

    @Test
    public void nullPagesEndBothListsQuietly() {
        login("10001");
        // Both list endpoints reply null, so each tab must mark its list as finished on its own.
        server.on("MemberRecharge.ashx", "getMemberRecharge", r -> null);
        server.on("MemberGrade.ashx", "getMemberPurchase", r -> null);
        TransactionRecordActivity screen = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        waitForLastPage(list(fragment(screen, RechargeFragment.class).getView()));
        waitForLastPage(list(fragment(screen, BomiCoinFragment.class).getView()));
        assertNull(lastToast());
    }
}
