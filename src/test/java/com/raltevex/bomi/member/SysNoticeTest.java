/*
 * Tests the system notices screen, which asks for notices by this device's JPush registration id
 * and pages them ten at a time. Tapping a row opens either the web screen or the text screen,
 * depending on the notice. Each started intent is used to build the target activity, so that the
 * title and the loaded URL or text can be checked. Other tests check that the coupons and
 * my-question screens show their titles and close on back, and that a null reply ends the list
 * quietly.
 */
package com.raltevex.bomi.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.WebActivity;
import com.raltevex.bomi.ui.my.CouponsActivity;
import com.raltevex.bomi.ui.my.MyQuestionActivity;
import com.raltevex.bomi.ui.my.SysNoticeActivity;
import com.raltevex.bomi.ui.push.TextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the device's notices, paged, opening as text or web page; the coupons and my-question pages. */
public class SysNoticeTest extends AppTestCase {

    @Test
    public void noticesPageAndOpenAsTextOrWebPage() {
        SysNoticeActivity screen = Robolectric.buildActivity(SysNoticeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // The notice request is tied to the device rather than a member, which is why no login
        // happens in this class.
        assertEquals(JPushInterface.getRegistrationID(context()),
                lastRequest("JpushSend.ashx", "getJpushMsg").get("regid"));

        click(list.getChildAt(0));
        Intent web = assertStarted(WebActivity.class);
        // Building WebActivity from the captured intent checks that the extras carry the title and
        // the URL that the WebView loads.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("活动1：名师直播周", text(page, R.id.tv_title));
        assertEquals("http://m.appsite.example/act/1.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(list.getChildAt(1));
        Intent text = assertStarted(TextActivity.class);
        TextActivity notice = Robolectric.buildActivity(TextActivity.class, text).setup().get();
        assertEquals("系统通知2", text(notice, R.id.tv_title));
        assertEquals("您关注的课程第2节已更新，快去学习吧。", text(notice, R.id.tv_content));

        scrollToEnd(list, 12);
        // Scrolling to the end asks for page 2, and its rows come after the first ten, so index 11
        // holds notice 12.
        assertEquals("2", lastRequest("JpushSend.ashx", "getJpushMsg").get("pageIndex"));
        assertEquals("系统通知12", ((model.Notice) ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter())
                .getItem(11)).getTitle());
    }

    @Test
    public void couponsAndMyQuestionShowTheirTitlesAndGoBack() {
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        assertEquals(coupons.getString(R.string.my_coupons), text(coupons, R.id.tv_title));
        click(coupons, R.id.iv_left);
        // The back icon calls finish(), which isFinishing() shows right away.
        assertTrue(coupons.isFinishing());
        MyQuestionActivity question = Robolectric.buildActivity(MyQuestionActivity.class).setup().get();
        assertEquals(question.getString(R.string.question), text(question, R.id.tv_title));
        click(question, R.id.iv_left);
        assertTrue(question.isFinishing());
    }

    @Test
    public void aNullPageEndsTheListQuietly() {
        // A null reply must mark the list as finished without showing an error toast.
        server.on("JpushSend.ashx", "getJpushMsg", r -> null);
        SysNoticeActivity screen = Robolectric.buildActivity(SysNoticeActivity.class).setup().get();
        waitForLastPage(screen.findViewById(R.id.rv_list));
        assertNull(lastToast());
    }
}
