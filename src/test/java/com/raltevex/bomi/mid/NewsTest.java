/*
 * Checks the news screen and a news item's detail. The screen is expected to load 3 banners and
 * one tab per news type. The test pages the first tab to its second page and checks that request's
 * parameters. It then opens the first row's detail through the captured intent and checks its
 * body, title bar, time and back button. All tabs load together, so request checks keep only
 * newsTypeId 1.
 */
package com.raltevex.bomi.mid;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.mid.NewsActivity;
import com.raltevex.bomi.ui.mid.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 9, job 3: the news screen (banners, one paged list per type) and a news item's detail. */
public class NewsTest extends AppTestCase {

    @Test
    public void bannersAndOnePagedTabPerTypeOpenTheDetail() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        ViewPager banner = news.findViewById(R.id.vp_banner);
        TabLayout tabs = news.findViewById(R.id.tabs);
        waitUntil(() -> banner.getAdapter().getCount() == 3 && tabs.getTabCount() == 3);
        // The tabs keep the order in which the test server lists the types.
        assertEquals(Arrays.asList("宏观经济", "股市动态", "外汇黄金"), Arrays.asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));

        View first = page(news, 0);
        RecyclerView rows = list(first);
        // A first page of 10 rows matches the pageSize of 10 checked below.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // 12 rows means the second page added 2 to the first 10.
        scrollToEnd(rows, 12);
        // the other tabs ask for their first pages at the same time: the last request of the first tab's type
        BackendServer.Request last = server.requests("News.ashx", "getNewsByType").stream()
                .filter(r -> "1".equals(r.get("newsTypeId"))).reduce((a, b) -> b).get();
        // The load-more request asks for pageIndex 2 with 10 rows to a page.
        assertEquals(Arrays.asList("1", "2", "10"),
                Arrays.asList(last.get("newsTypeId"), last.get("pageIndex"), last.get("pageSize")));
        // The third tab shows its own type's rows, so each tab's list is loaded on its own.
        waitUntil(() -> texts(list(page(news, 2))).contains("日元汇率创新低"));

        rows.scrollToPosition(0);
        // Row 0 may have lost its holder while the list was at its end, so the test waits for it
        // to be bound again.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("央行开展逆回购操作"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row's click starts the detail with the news id 7001 as the "id" extra.
        Intent open = assertStarted(NewsDetailActivity.class, "id", "7001");

        // The detail is built from the very intent the click started, so it reads the same id.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        TextView text = detail.findViewById(R.id.tv_introduce);
        // The body arrives by its own load, so the test waits until it is not empty.
        waitUntil(() -> text.getText().length() > 0);
        // Only the first and a later sentence are checked, as the body holds more text.
        assertTrue(text.getText().toString().startsWith("央行今日开展逆回购操作，维护银行体系流动性合理充裕。"));
        assertTrue(text.getText().toString().contains("分析认为短期资金面保持平稳。"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(
                Arrays.asList("资讯", "央行开展逆回购操作", "2024-06-28 10:00:00")));
        // iv_left is the title bar's back icon; a click finishes the screen.
        detail.findViewById(R.id.iv_left).performClick();
        assertTrue(detail.isFinishing());
    }
}
