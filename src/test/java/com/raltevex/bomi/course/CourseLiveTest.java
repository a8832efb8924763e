/*
 * Checks the section video page that CourseLiveActivity hosts in its container fragment. It covers
 * the video and loading dialog, the thumb count, the related and recommended lists, comments that
 * need login and text, collecting and sharing one section, and the upload of the play position
 * when the page is left. The open helper starts section 300101 of course 3001 and keeps the
 * ActivityController in a field. The lifecycle test needs that controller to pause, stop and
 * destroy the same activity. The last test overrides two endpoints to show that a null comment
 * page and an empty share reply are handled.
 */
package com.raltevex.bomi.course;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.service.HistoryRecordServer;
import com.raltevex.bomi.stub.Replies;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.ui.base.ShareFragment;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.course.CourseLiveActivity;
import com.raltevex.bomi.ui.course.CourseLiveFragment;
import com.raltevex.bomi.ui.my.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.model.CommentBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: a course section's video page. */
public class CourseLiveTest extends AppTestCase {

    /**
     * Set by open; only the lifecycle test drives it past resume.
     */
    private ActivityController<CourseLiveActivity> controller;

    /** The first section of course 3001, as its catalog opens it. */
    private CourseLiveFragment open() {
        // The player gets its video id only after the play URL request returns, so the helper
        // waits for it instead of returning as soon as setup is done.
        controller = Robolectric.buildActivity(CourseLiveActivity.class,
                CourseLiveActivity.newIntent(context(), "3001", "v3001-1", "300101")).setup();
        CourseLiveFragment live = (CourseLiveFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container);
        waitWithFrames(() -> "v3001-1".equals(live.aliyunVodPlayerView.getVideoId()));
        return live;
    }

    @Test
    public void videoCoursesCommentsAndThumbs() {
        CourseLiveFragment live = open();
        // The play URL is fetched by video id, not by section id.
        assertEquals("v3001-1", lastRequest("CourseCatalog.ashx", "getAppPlayUrlByVideoId").get("videoid"));
        // the loading shown while the page opened goes when the video is prepared
        Dialog loading = (Dialog) field(live, BaseFragment.class, "progressDialog");
        // The progress dialog sits in a private BaseFragment field and closes once the video is
        // prepared.
        waitWithFrames(() -> !loading.isShowing());
        TextView thumb = live.getView().findViewById(R.id.tv_thumb);
        // The server reports 10 thumbs; one tap later raises the count to 11.
        waitWithFrames(() -> "10".equals(thumb.getText().toString()));

        RecyclerView related = live.getView().findViewById(R.id.rv_relative_financial_knowledge);
        RecyclerView recommended = live.getView().findViewById(R.id.rv_recommend_course);
        // The related list lays out 3 rows, while the recommended adapter holds 4 items that need
        // not all be laid out.
        waitWithFrames(() -> related.getChildCount() == 3 && recommended.getAdapter().getItemCount() == 4);
        // Related row 1 opens the detail of course 3003, and recommended row 3 opens course 3016.
        tapRow(related, 1);
        assertStarted(CourseDetailActivity.class, "id", "3003");
        tapRow(recommended, 3);
        assertStarted(CourseDetailActivity.class, "id", "3016");

        RecyclerView comments = live.getView().findViewById(R.id.rv_list);
        BaseQuickAdapter<CommentBean, ?> adapter = (BaseQuickAdapter<CommentBean, ?>) comments.getAdapter();
        waitWithFrames(() -> adapter.getData().size() == 12);
        assertEquals("讲得很清楚，受益匪浅", adapter.getData().get(0).getEvaluation());

        click(thumb);
        waitWithFrames(() -> "11".equals(thumb.getText().toString()));

        EditText input = live.getView().findViewById(R.id.et_content);
        input.setText("讲得透彻");
        click(live.getView().findViewById(R.id.tv_send));
        // A logged-out send routes to LoginActivity even when text is present.
        assertStarted(LoginActivity.class);
        login("10003");
        // Spaces alone are refused with please_input_text, so the text is trimmed before the empty
        // check.
        input.setText("  ");
        click(live.getView().findViewById(R.id.tv_send));
        assertEquals(string(R.string.please_input_text), lastToast());
        input.setText("讲得透彻");
        click(live.getView().findViewById(R.id.tv_send));
        // A sent comment goes to index 0, bringing the count from 12 to 13. The input is cleared
        // and the stub stores it first.
        waitWithFrames(() -> adapter.getData().size() == 13);
        assertEquals("讲得透彻", adapter.getData().get(0).getEvaluation());
        assertEquals("", input.getText().toString());
        Map<String, Object> stored = server.store.evaluations.get(0);
        assertEquals("3001", stored.get("courseId"));
        assertEquals("10003", stored.get("memberId"));
        assertEquals("讲得透彻", stored.get("evaluation"));
    }

    @Test
    public void collectAndShareTheSection() {
        CourseLiveFragment live = open();
        click(live.getView().findViewById(R.id.iv_collection));
        assertStarted(LoginActivity.class);
        login("10002");
        click(live.getView().findViewById(R.id.iv_collection));
        toasted("收藏成功");
        Map<String, Object> collected = server.store.history.get(0);
        // Collecting a section also stores its catalog id and courseType 3, besides historyType 1.
        assertEquals("[10002, 3001, 300101, 1, 3]", Arrays.asList(collected.get("memberId"),
                collected.get("courseId"), collected.get("courseCatalogId"), collected.get("historyType"),
                collected.get("courseType")).toString());

        click(live.getView().findViewById(R.id.iv_share));
        assertTrue(popupShown().isShowing());
        Object web = field(field(live, ShareFragment.class, "shareAction"), "web");
        // The share title joins the course name and the section name. The URL uses type=3 with the
        // section id.
        assertEquals("股票入门十讲 认识股票市场", field(web, "title"));
        assertEquals("http://m.appsite.example/share/course.html?type=3&id=300101",
                field(web, "url"));
    }

    @Test
    public void leavingTheVideoUploadsItsPositionAsATime() {
        // Login first, because the history upload is checked for member 10001.
        login("10001");
        CourseLiveFragment live = open();
        waitWithFrames(() -> live.aliyunVodPlayerView.getPlayerState() == IAliyunVodPlayer.PlayerState.Started);
        // Advances the main looper 65 seconds of playback time. The position is later sent as
        // "01:05", which is 65 s as mm:ss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // Counts earlier history requests so that the wait below needs a new one.
        int sent = server.requests("CourseHistory.ashx", "AddCourseHistory").size();
        // Pausing and stopping the page starts HistoryRecordServer with the course id in "id".
        controller.pause().stop();
        Intent upload = shadowOf(controller.get().getApplication()).getNextStartedService();
        assertEquals(HistoryRecordServer.class.getName(), upload.getComponent().getClassName());
        assertEquals("3001", upload.getStringExtra("id"));
        // Robolectric only records started services, so the service is built and its command run
        // by hand.
        Robolectric.buildService(HistoryRecordServer.class, upload).create().startCommand(0, 1);
        waitWithFrames(() -> server.requests("CourseHistory.ashx", "AddCourseHistory").size() > sent);
        assertEquals("01:05", lastRequest("CourseHistory.ashx", "AddCourseHistory").get("playTime"));
        // Destroying the activity ends the lifecycle that the controller began.
        controller.destroy();
    }

    @Test
    public void aNullCommentPageEndsTheListAndAShareWithoutRowsSaysItFailed() {
        // A null comment reply must end paging without any toast, and a share reply without rows
        // must toast share_info_fail.
        server.on("CourseEvaluation.ashx", "getEvaluation", r -> null);
        server.on("Course.ashx", "getShareCourse", r -> Replies.rows(new ArrayList<>()));
        CourseLiveFragment live = open();
        waitForLastPage(live.getView().findViewById(R.id.rv_list));
        assertNull(lastToast());
        click(live.getView().findViewById(R.id.iv_share));
        toasted(string(R.string.share_info_fail));
    }
}
