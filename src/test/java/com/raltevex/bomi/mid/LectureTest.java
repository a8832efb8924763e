/*
 * Checks the member's lecture list, where one tab is built per lecture type and each page shows
 * that type's lectures. The page supports pull-to-refresh and opens the lecture screen for the
 * first row. The second test opens one lecture, where the video player starts the first catalog
 * section by itself and a tapped section switches the video. On the evaluate tab an empty text is
 * refused, and a sent one is trimmed, stored, shown first and cleared from the input.
 */
package com.raltevex.bomi.mid;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.mid.LectureActivity;
import com.raltevex.bomi.ui.mid.LectureLiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 9, job 2: the member's lectures by type, and a lecture's catalog (player) and evaluate tabs. */
public class LectureTest extends AppTestCase {

    @Test
    public void oneTabPerTypeListsItsLecturesRefreshesAndOpensOne() {
        login("10001");
        LectureActivity screen = Robolectric.buildActivity(LectureActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // The tabs are created only after the type list arrives, so the wait comes before any tab
        // is read.
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("名师讲堂", tabs.getTabAt(0).getText().toString());
        assertEquals("实战训练营", tabs.getTabAt(1).getText().toString());
        View first = page(screen, 0);
        View second = page(screen, 1);
        waitUntil(() -> texts(first).contains("名师讲堂：资产配置") && texts(second).contains("实战营：短线交易计划"));
        assertTrue(texts(first).contains("名师讲堂：牛熊周期"));
        // Each page is filled only with lectures of its own type, which leaves one on the second
        // page.
        assertEquals(1, list(second).getAdapter().getItemCount());

        int asked = server.requests("Course.ashx", "getCourseByTypeAndMemberId").size();
        pull(first.findViewById(R.id.swipe_layout));
        // The refresh counts as done once a new request has gone out and the swipe layout is
        // enabled again.
        waitUntil(() -> server.requests("Course.ashx", "getCourseByTypeAndMemberId").size() > asked
                && first.findViewById(R.id.swipe_layout).isEnabled());
        // A refresh replaces the rows rather than adding to them, so the count stays at 2.
        assertEquals(2, list(first).getAdapter().getItemCount());

        list(first).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertStarted(LectureLiveActivity.class, "id", "5001");
    }

    @Test
    public void catalogPlaysFirstAndTappedSectionAndEvaluateSends() {
        login("10001");
        LectureLiveActivity live = Robolectric.buildActivity(LectureLiveActivity.class,
                LectureLiveActivity.createIntent(context(), "5001")).setup().get();
        AliyunVodPlayerView player = live.findViewById(R.id.video_view);
        View catalog = page(live, 0);
        // The first section is played without a tap, which is why the play overlay is hidden.
        waitUntil(() -> "v5001-1".equals(player.getVideoId())
                && player.getPlayerState() == IAliyunVodPlayer.PlayerState.Started);
        assertEquals(View.GONE, live.findViewById(R.id.iv_ali_play).getVisibility());
        waitUntil(() -> texts(catalog).containsAll(Arrays.asList("第1节", "周期的起点", "第3节", "熊市的应对")));
        // Catalog position 1 is the second section, whose video id ends in "-2".
        list(catalog).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> "v5001-2".equals(player.getVideoId())
                && player.getPlayerState() == IAliyunVodPlayer.PlayerState.Started);

        View evaluate = page(live, 1);
        int stored = server.store.evaluations.size();
        assertEquals(View.VISIBLE, evaluate.findViewById(R.id.layout_send).getVisibility());
        evaluate.findViewById(R.id.tv_send).performClick();
        assertEquals(live.getString(R.string.please_input_text), lastToast());
        // An empty evaluation is refused locally, so nothing is added to the store.
        assertEquals(stored, server.store.evaluations.size());

        ((EditText) evaluate.findViewById(R.id.et_content)).setText("  讲得很透彻  ");
        enableClicks();
        evaluate.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> list(evaluate).findViewHolderForAdapterPosition(0) != null
                && texts(list(evaluate).findViewHolderForAdapterPosition(0).itemView).contains("讲得很透彻"));
        // New evaluations go to index 0 of the store and the top of the list.
        Map<String, Object> sent = server.store.evaluations.get(0);
        assertEquals(Arrays.asList("5001", "10001", "讲得很透彻"),
                Arrays.asList(sent.get("courseId"), sent.get("memberId"), sent.get("evaluation")));
        // After a successful send the input is cleared.
        assertEquals("", text(evaluate, R.id.et_content));
    }
}
