/*
 * Checks what the lecture and news screens do when a load fails for want of a network: the failed
 * load toasts the no-network string, the rows already shown stay, and once the network is back the
 * news list asks again for the page that failed. Every screen's first loads are settled before
 * going offline. online() switches the shadowed ConnectivityManager between a connected Wi-Fi
 * network and none. The last check reads the requests the test server recorded for news type 1, so
 * the other tabs' requests don't count.
 */
package com.raltevex.bomi.mid;

import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.mid.LectureActivity;
import com.raltevex.bomi.ui.mid.NewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9: a failed load toasts why, keeps the rows shown and lets the user try again (lectures, news pages). */
public class MidOfflineTest extends AppTestCase {

    @Test
    public void failedLoadsToastKeepTheRowsAndRetryTheSamePage() {
        // The lecture screen is opened signed in; MidViewTest shows the lecture icon leads to
        // login without it.
        login("10001");
        LectureActivity lectures = Robolectric.buildActivity(LectureActivity.class).setup().get();
        View lecturePage = page(lectures, 0);
        // The second lecture page is only waited on, so that its own first load cannot toast after
        // the network goes.
        View otherLectures = page(lectures, 1);
        // every page asks for its rows when the screen opens: all are answered before the network goes, so that
        // the error toasts below are those of the loads the test makes
        waitUntil(() -> list(lecturePage).getAdapter().getItemCount() == 2
                && texts(lecturePage).contains("名师讲堂：牛熊周期") && answered(otherLectures));
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView newsRows = list(page(news, 0));
        ViewPager banner = news.findViewById(R.id.vp_banner);
        waitUntil(() -> newsRows.getAdapter().getItemCount() == 10 && banner.getAdapter().getCount() == 3
                && answered(page(news, 1)) && answered(page(news, 2)));

        // From here the shadowed ConnectivityManager reports no active network.
        online(false);
        pull(lecturePage.findViewById(R.id.swipe_layout));
        // The wait needs both the toast and the re-enabled swipe layout, so the row count below is
        // read only after the failed refresh has ended.
        waitUntil(() -> string(R.string.none_network).equals(lastToast())
                && lecturePage.findViewById(R.id.swipe_layout).isEnabled());
        // The failed refresh left the 2 rows of the first load in place.
        assertEquals(2, list(lecturePage).getAdapter().getItemCount());
        // Clearing the recorded toasts keeps the lecture toast from passing the news check that
        // follows.
        ShadowToast.reset();
        // Row 9 is the tenth and last row of the first page, so reaching it asks for the next
        // page, which fails offline.
        newsRows.scrollToPosition(9);
        toasted(string(R.string.none_network));
        assertEquals(10, newsRows.getAdapter().getItemCount());

        online(true);
        newsRows.setItemViewCacheSize(0); // scrolling back binds the last row again, which asks again
        newsRows.scrollToPosition(0);
        // Waits until row 9 has scrolled out and lost its holder, so scrolling back binds it anew.
        waitUntil(() -> newsRows.findViewHolderForAdapterPosition(9) == null);
        newsRows.scrollToPosition(9);
        // 12 rows means the retried second page added 2 rows to the first 10.
        waitUntil(() -> newsRows.getAdapter().getItemCount() == 12);
        // the other tabs asked for their own pages: the last request of the first tab's type
        assertEquals("2", server.requests("News.ashx", "getNewsByType").stream()
                .filter(r -> "1".equals(r.get("newsTypeId"))).reduce((a, b) -> b).get().get("pageIndex"));
    }

    /** The page's request has been answered: its pull-to-refresh is off while one is on its way. */
    private static boolean answered(View page) {
        return page.findViewById(R.id.swipe_layout).isEnabled();
    }

    private static void online(boolean on) {
        // A null NetworkInfo is how ConnectivityManager reports no active network.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED)
                : null);
    }
}
