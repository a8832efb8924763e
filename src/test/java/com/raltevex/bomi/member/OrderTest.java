/*
 * Checks the order screen, whose two tabs are OrderFragment instances told apart by their "type"
 * argument (0 is the unpaid list, 1 the paid one). The main test pages the unpaid tab and reads
 * the request log to see which pages were asked for. It then enters edit mode, deletes one checked
 * line and all-selects, and finally empties the paid tab by deleting everything. The second test
 * makes every list request answer null and expects both tabs to end their lists without a toast.
 * tab finds a fragment by its argument, and order reads a row's model from the adapter.
 */
package com.raltevex.bomi.member;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.my.OrderActivity;
import com.raltevex.bomi.ui.my.OrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.model.Order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: the member's orders in two tabs, paged, and deleting checked order lines in edit mode. */
public class OrderTest extends AppTestCase {

    @Test
    public void ordersPageByTabAndEditModeDeletesCheckedLines() {
        login("10001");
        // The request log spans the whole run, so only requests after this count belong to this
        // test.
        int before = server.requests("OrderDetail.ashx", "getMemberOrderList").size();
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View unpaid = tab(screen, 0).getView();
        RecyclerView list = unpaid.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list, 12);
        // the paid tab asks for its own first page at the same time: the unpaid tab's pages
        assertEquals("[1, 2]",
                pagesAsked(before, "OrderDetail.ashx", "getMemberOrderList", "orderType", "0").toString());
        RecyclerView paid = tab(screen, 1).getView().findViewById(R.id.rv_list);
        waitUntil(() -> paid.getAdapter().getItemCount() == 3);

        click(screen, R.id.tv_right);
        // In edit mode the right button's text changes to the "complete" string.
        assertEquals(screen.getString(R.string.complete), text(screen, R.id.tv_right));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.layout_bottom).getVisibility());
        click(unpaid, R.id.tv_del);
        assertEquals(screen.getString(R.string.no_sel_order), lastToast());

        list.scrollToPosition(0);
        waitUntil(() -> true);
        // Each order row holds its lines in layout_items, so child 0 of that group is the first
        // line of the first order.
        View line = ((ViewGroup) list.getChildAt(0).findViewById(R.id.layout_items)).getChildAt(0);
        assertEquals(View.VISIBLE, line.findViewById(R.id.iv_check).getVisibility());
        click(line, R.id.iv_check);
        // The line's detail id is read before the delete, because the reload that follows replaces
        // the row.
        String detailId = order(list, 0).getList().get(0).getOrderDetailIdCourse();
        click(unpaid, R.id.tv_del);
        confirm(screen, screen.getString(R.string.confirm_del));
        toasted("删除成功");
        // The delete is sent per order line with orderDetailId, not per order.
        assertEquals(detailId, lastRequest("OrderDetail.ashx", "deleteDetailList").get("orderDetailId"));
        waitUntil(() -> "2024060002".equals(order(list, 0).getOrderId()));

        click(unpaid, R.id.tv_all_select);
        // All-select flips its own text to the cancel string, and every order's first line is then
        // checked.
        assertEquals(screen.getString(R.string.cancel), text(unpaid, R.id.tv_all_select));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertTrue(order(list, i).getList().get(0).isCheck());
        }

        // deleting every paid order: the reload's empty page 1 empties the tab
        ((ViewPager) screen.findViewById(R.id.content)).setCurrentItem(1);
        View paidPage = tab(screen, 1).getView();
        click(screen, R.id.tv_right);
        click(paidPage, R.id.tv_all_select);
        click(paidPage, R.id.tv_del);
        confirm(screen, screen.getString(R.string.confirm_del));
        waitUntil(() -> ((BaseQuickAdapter) paid.getAdapter()).getData().isEmpty());
    }

    private static OrderFragment tab(OrderActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // getArguments() is read without a null check, which holds only while every attached
            // OrderFragment was made with arguments.
            if (f instanceof OrderFragment && f.getArguments().getInt("type") == type) {
                return (OrderFragment) f;
            }
        }
        // The test fails here if no fragment with that type argument is attached yet.
        throw new AssertionError("no tab " + type);
    }

    @SuppressWarnings("unchecked")
    private static Order order(RecyclerView list, int position) {
        // The unchecked cast assumes the adapter's data is a list of Order. A different element
        // type fails only when an element is used.
        return ((List<Order>) ((BaseQuickAdapter) list.getAdapter()).getData()).get(position);
    }

    @Test
    public void nullPagesEndTheListsQuietly() {
        login("10001");
        // Returning null makes every order-list request get no usable reply, for both tabs.
        server.on("OrderDetail.ashx", "getMemberOrderList", r -> null);
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        waitForLastPage(tab(screen, 0).getView().findViewById(R.id.rv_list));
        waitForLastPage(tab(screen, 1).getView().findViewById(R.id.rv_list));
        assertNull(lastToast());
    }
}
