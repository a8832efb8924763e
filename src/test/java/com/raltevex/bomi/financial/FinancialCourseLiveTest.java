/*
 * Checks FinancialCourseLiveActivity for knowledge item 1101. It covers playback, the related
 * knowledge and course lists, comments loaded in pages and posted at the top, collecting, the
 * share popup, and thumbs-up. The play auth, the comments and the thumb count arrive in separate
 * requests, so the tests wait for all of them. Switching to another knowledge item replaces the
 * player view with a new one and releases the old one. The open and player helpers are shared.
 * Player is read again after each switch, because the container child changes. Other tests cover
 * an unknown course and server overrides: the server refuses every action, and a null page or
 * empty share reply is handled quietly.
 */
package com.raltevex.bomi.financial;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.Replies;
import com.raltevex.bomi.ui.base.ShareActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.home.FinancialCourseLiveActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 3-5: FinancialCourseLiveActivity plays the course and lists knowledge, courses and paged comments; commenting;
 * collect, share and thumb-up.
 */
public class FinancialCourseLiveTest extends AppTestCase {

    @Test
    public void playsTheVideoAndListsKnowledgeCoursesAndPagedComments() {
        // Adds 11 comments to the 2 already stored for course 1101. The 13 comments then span two
        // pages, so the list asks for pages 1 and 2.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("courseId", "1101");
            comment.put("memberId", "10003");
            comment.put("evaluation", "第" + i + "条评论");
            comment.put("evaluationDate", "2024-05-01 10:00:00");
            server.store.evaluations.add(comment);
        }
        // Counts earlier comment requests so that pagesAsked sees only this load.
        int asked = server.requests("CourseEvaluation.ashx", "getEvaluation").size();
        FinancialCourseLiveActivity live = open();
        RecyclerView comments = live.findViewById(R.id.rv_list);
        // the comments, the play auth and the thumb count come in requests of their own
        waitWithFrames(() -> comments.getAdapter().getItemCount() == 13 && player(live).getVideoId() != null
                && !"0".equals(text(live, R.id.tv_thumb)));
        // Each knowledge row shows a title and a fixed subtitle, so three rows give six texts.
        assertEquals("v1101", player(live).getVideoId());
        assertEquals("12", text(live, R.id.tv_thumb));
        RecyclerView knowledge = live.findViewById(R.id.rv_relative_financial_knowledge);
        RecyclerView courses = live.findViewById(R.id.rv_recommend_course);
        waitWithFrames(() -> knowledge.getChildCount() == 3 && courses.getChildCount() > 0);
        assertEquals("[如何记账理财, 理财入门小课，轻松学懂一个知识点, 应急资金怎么留, 理财入门小课，轻松学懂一个知识点, "
                + "信用卡的正确用法, 理财入门小课，轻松学懂一个知识点]", texts(knowledge).toString());
        assertEquals(4, courses.getAdapter().getItemCount());
        assertEquals("[股票入门十讲, ￥199, 首席分析师:李明远]", texts(courses.getChildAt(0)).toString());
        // Row 0 is the newest stored comment, and the last row (index 12) is the last one added
        // here.
        assertEquals("[投资小白, 2024-06-20 12:00:00, 复利的例子很直观]", texts(comments.getChildAt(0)).toString());
        assertEquals("第11条评论", texts(comments.getChildAt(12)).get(2));
        assertEquals("[1, 2]", pagesAsked(asked, "CourseEvaluation.ashx", "getEvaluation", "courseId", "1101").toString());

        AliyunVodPlayerView first = player(live);
        // Tapping knowledge row 1 puts a new player view for v1103 in place of the old one. The
        // old view ends Released, and the container keeps exactly one child.
        knowledge.getLayoutManager().findViewByPosition(1).performClick();
        waitWithFrames(() -> "v1103".equals(player(live).getVideoId()));
        assertNotSame(first, player(live));
        assertEquals(IAliyunVodPlayer.PlayerState.Released, first.getPlayerState());
        assertEquals(1, ((ViewGroup) live.findViewById(R.id.layout_container)).getChildCount());

        courses.getLayoutManager().findViewByPosition(0).performClick();
        // Recommended course row 0 opens the detail of course 3001.
        assertStarted(CourseDetailActivity.class, "id", "3001");
    }

    @Test
    public void commentNeedsLoginAndTextThenShowsOnTop() {
        FinancialCourseLiveActivity live = open();
        RecyclerView comments = live.findViewById(R.id.rv_list);
        EditText input = live.findViewById(R.id.et_content);
        // Two comments are stored for 1101 at first, so a successful send raises the rows to 3.
        waitWithFrames(() -> comments.getChildCount() == 2);
        input.setText("好课");
        click(live, R.id.tv_send);
        assertStarted(LoginActivity.class);

        login("10002");
        input.setText("   ");
        click(live, R.id.tv_send);
        assertEquals(string(R.string.please_input_text), lastToast());

        input.setText("学到了复利的算法");
        click(live, R.id.tv_send);
        waitWithFrames(() -> comments.getChildCount() == 3);
        List<String> top = texts(comments.getChildAt(0));
        assertEquals("投资小白", top.get(0));
        // The new row shows its time with slashes, unlike the dashed dates the server stores.
        assertTrue(top.get(1).matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("学到了复利的算法", top.get(2));
        assertEquals("", input.getText().toString());
        Map<String, Object> stored = server.store.evaluations.get(0);
        assertEquals("[1101, 10002, 学到了复利的算法]",
                "[" + stored.get("courseId") + ", " + stored.get("memberId") + ", " + stored.get("evaluation") + "]");
    }

    @Test
    public void collectShareAndThumbUp() {
        FinancialCourseLiveActivity live = open();
        TextView thumb = live.findViewById(R.id.tv_thumb);
        waitWithFrames(() -> "12".equals(thumb.getText().toString()));
        click(live, R.id.iv_collection);
        assertStarted(LoginActivity.class);

        login("10002");
        click(live, R.id.iv_collection);
        toasted("收藏成功");
        assertTrue(server.store.history.stream().anyMatch(row -> "10002".equals(row.get("memberId"))
                && "1101".equals(row.get("courseId")) && "1".equals(row.get("historyType"))));
        click(live, R.id.iv_collection);
        toasted("您已收藏过该课程");

        click(live, R.id.iv_share);
        PopupWindow popup = popupShown();
        assertTrue(popup.isShowing());
        // The field overloads that take a class read private fields declared on ShareActivity,
        // ShareAction and UMWeb.
        Object web = field(field(live, ShareActivity.class, "shareAction"), ShareAction.class, "web");
        assertEquals("什么是复利", field(web, UMWeb.class, "title"));
        assertEquals("http://m.appsite.example/share/course.html?type=2&id=1101", field(web, UMWeb.class, "url"));
        // Picking tv_wx closes the popup. A new dialog must then be shown and dismissed, so the
        // shown count is taken first.
        int shown = ShadowDialog.getShownDialogs().size();
        popup.getContentView().findViewById(R.id.tv_wx).performClick();
        assertFalse(popup.isShowing());
        waitWithFrames(() -> ShadowDialog.getShownDialogs().size() > shown
                && !ShadowDialog.getLatestDialog().isShowing());

        click(live, R.id.tv_thumb);
        waitWithFrames(() -> "13".equals(thumb.getText().toString()));
        // The stub keeps thumb counts under "course/1/1101"; one tap raises 12 to 13.
        assertEquals(13, server.store.thumbCount("course/1/1101"));
    }

    @Test
    public void unknownCoursePlaysNothingAndToastsTheServersRefusals() {
        // Course 9999 does not exist: loading toasts the server's refusal, the thumb count stays
        // "0", the player has no video and the comment list shows one empty_data row.
        login("10002");
        FinancialCourseLiveActivity live = Robolectric.buildActivity(FinancialCourseLiveActivity.class,
                FinancialCourseLiveActivity.newIntent(context(), "9999", "v9999")).setup().get();
        toasted("内容不存在");
        assertEquals("0", text(live, R.id.tv_thumb));
        assertNull(player(live).getVideoId());
        RecyclerView comments = live.findViewById(R.id.rv_list);
        waitWithFrames(() -> comments.getChildCount() == 1);
        assertEquals("[" + string(R.string.empty_data) + "]", texts(comments).toString());

        // Resets between steps so each toasted check must see a fresh refusal. Share must open no
        // popup and leave no dialog showing.
        ShadowToast.reset();
        click(live, R.id.iv_share);
        toasted("课程不存在");
        assertNull(shadowOf(live.getApplication()).getLatestPopupWindow());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        click(live, R.id.iv_collection);
        toasted("课程不存在");
        ShadowToast.reset();
        click(live, R.id.tv_thumb);
        toasted("内容不存在");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens knowledge item 1101 as the home screen and the course lists do. */
    static FinancialCourseLiveActivity open() {
        // setup() runs create, start and resume, so the data requests are already sent when this
        // returns.
        return Robolectric.buildActivity(FinancialCourseLiveActivity.class,
                FinancialCourseLiveActivity.newIntent(context(), "1101", "v1101")).setup().get();
    }

    static AliyunVodPlayerView player(FinancialCourseLiveActivity live) {
        // The player is the first child of layout_container. The view is replaced when the item
        // changes, so callers fetch it again each time.
        return (AliyunVodPlayerView) ((ViewGroup) live.findViewById(R.id.layout_container)).getChildAt(0);
    }

    @Test
    public void aNullCommentPageEndsTheListAndAShareWithoutRowsSaysItFailed() {
        // A null comment reply must end paging without any toast, and an empty share row list must
        // toast share_info_fail.
        server.on("CourseEvaluation.ashx", "getEvaluation", r -> null);
        server.on("Course.ashx", "getShareCourse", r -> Replies.rows(new ArrayList<>()));
        FinancialCourseLiveActivity live = open();
        waitForLastPage(live.findViewById(R.id.rv_list));
        assertNull(lastToast());
        click(live, R.id.iv_share);
        toasted(string(R.string.share_info_fail));
    }
}
