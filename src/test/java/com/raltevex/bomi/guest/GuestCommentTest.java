/*
 * Exercises the comment screen for a guest's post: showing comments with their nested replies,
 * thumbing one up, and replying through ReplyCommentActivity. The start helper fetches the guest's
 * first post synchronously through ApiClient, then opens GuestMainCommentActivity with it and
 * waits until both comments are bound. A reply tap is checked through the extras of the next
 * started intent, which replyTo reads, and the reply screen is then built from that same intent.
 * The stub server's stored comments confirm what was sent, and the second test covers the
 * refusals: no login, one's own comment, and an error from the server.
 */
package com.raltevex.bomi.guest;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.home.GuestMainCommentActivity;
import com.raltevex.bomi.ui.home.ReplyCommentActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.api.ApiClient;
import app.model.TeacherInfo;

import static com.raltevex.bomi.guest.GuestListsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 6: a post's comments with their replies, thumb-ups and replying. The lists sit in a ScrollView: a phone lays out
 * all their rows for this app (targetSdk 22); SDK 35 lays out only what fits the screen, hence the tall screen here.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class GuestCommentTest extends AppTestCase {

    @Test
    public void commentsShowWithRepliesThumbUpAndAReplyReloadsTheList() {
        // Member 10001 did not write comment 9001, so it may reply to it.
        login("10001");
        ActivityController<GuestMainCommentActivity> comments = start();
        GuestMainCommentActivity screen = comments.get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertEquals("李明远", text(screen, R.id.tv_teacher_name));
        assertEquals("今日大盘怎么看：市场震荡中保持耐心，控制仓位，等待确定性机会。", text(screen, R.id.tv_context).trim());
        assertEquals("请问券商板块还能追吗？", text(row(list, 0), R.id.tv_evaluation));
        assertEquals("老师说得对，最近确实要控制仓位。", text(row(list, 1), R.id.tv_evaluation));
        assertEquals("[同意，五成仓位比较稳。, 谢谢分享经验。]", replies(row(list, 1)));

        assertEquals("2", text(row(list, 0), R.id.tv_thumb));
        TextView thumb = row(list, 1).findViewById(R.id.tv_thumb);
        assertEquals("5", thumb.getText().toString());
        // The new count comes back asynchronously, so the text is polled until it reaches 6.
        thumb.performClick();
        waitUntil(() -> "6".equals(thumb.getText().toString()));

        click(row(list, 1).findViewById(R.id.tv_reply));
        Intent next = nextStarted();
        // The reply targets the top-level comment, so comment 9001 is both the parent and the
        // level-1 id under post 8001.
        assertEquals("8001 9001 9001 投资小白", replyTo(next));
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, next).setup().get();
        EditText field = reply.findViewById(R.id.et_evaluation);
        assertEquals("回复投资小白:", field.getHint().toString());
        // With the field empty, sending only toasts and the screen stays open.
        click(reply, R.id.tv_right);
        assertEquals("内容不能为空", lastToast());
        field.setText("仓位控制在五成以内");
        click(reply, R.id.tv_right);
        // A successful send finishes the reply screen, and the comment list reloads; the new reply
        // then appears under comment 1.
        waitUntil(reply::isFinishing);
        waitUntil(() -> replies(row(list, 1)).contains("仓位控制在五成以内"));
        // The last stored comment is the one just sent. Its parent is 9001 and its member is the
        // logged-in 10001.
        Map<String, Object> stored = server.store.sayComments.get(server.store.sayComments.size() - 1);
        assertEquals("9001 10001", stored.get("parentId") + " " + stored.get("memberId"));
        comments.destroy();
    }

    @Test
    public void replyNeedsALoginNotOnesOwnCommentAndShowsTheServersRefusal() {
        // While logged out, both a row's reply button and the comment bar start LoginActivity
        // instead of the reply screen.
        ActivityController<GuestMainCommentActivity> comments = start();
        GuestMainCommentActivity screen = comments.get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        click(row(list, 1).findViewById(R.id.tv_reply));
        assertStarted(LoginActivity.class);
        click(screen, R.id.layout_comment);
        assertStarted(LoginActivity.class);

        // Member 10002 wrote comment 1 and its second reply, so both reply buttons toast instead
        // of starting anything. The null next intent confirms that.
        login("10002");
        click(row(list, 1).findViewById(R.id.tv_reply));
        assertEquals("不能回复自己", lastToast());
        RecyclerView replies = row(list, 1).findViewById(R.id.rv_in);
        click(replies.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_reply));
        assertEquals("不能回复自己", lastToast());
        assertEquals(null, nextStarted());

        // The comment bar replies to the post itself, so the parent and level-1 ids are 0 and the
        // name is the guest's.
        click(screen, R.id.layout_comment);
        assertEquals("8001 0 0 李明远", replyTo(nextStarted()));

        // Comment 9999 does not exist on the stub server, so the server's refusal is toasted and
        // the reply screen stays open.
        ReplyCommentActivity refused = Robolectric.buildActivity(ReplyCommentActivity.class,
                ReplyCommentActivity.newIntent(context(), "8001", "9999", "9999", "某人")).setup().get();
        ((EditText) refused.findViewById(R.id.et_evaluation)).setText("你好");
        click(refused, R.id.tv_right);
        toasted("回复的评论不存在");
        assertFalse(refused.isFinishing());
        comments.destroy();
    }

    /** The comment screen as GuestMainFragment opens it (the post as the server sent it), both comments shown. */
    private static ActivityController<GuestMainCommentActivity> start() {
        // toBlocking().first() waits for the post list on the calling thread, so the intent
        // carries the post exactly as the server sent it.
        TeacherInfo post = ApiClient.getGuestPosts("201", 1, 10).toBlocking().first().rows.get(0);
        ActivityController<GuestMainCommentActivity> comments = Robolectric.buildActivity(
                GuestMainCommentActivity.class, GuestMainCommentActivity.newIntent(context(), post)).setup();
        RecyclerView list = comments.get().findViewById(R.id.rv_list);
        // Both the data count and row 1's view holder are required, because the tests read row 1's
        // views directly.
        waitUntil(() -> rows(list) == 2 && list.findViewHolderForAdapterPosition(1) != null);
        return comments;
    }

    /** What the reply screen is started with: the post, the parent comment, the level-1 comment, the name. */
    private static String replyTo(Intent reply) {
        return reply.getStringExtra("saySomethingId") + " " + reply.getStringExtra("parentid") + " "
                + reply.getStringExtra("sayEvaluationLevel1Id") + " " + reply.getStringExtra("byReplyNickName");
    }

    private static View row(RecyclerView list, int position) {
        // Only rows that have a view holder can be read; the tall screen in @Config keeps both
        // rows laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of a comment's replies. */
    private static String replies(View row) {
        // Only the inner list's laid-out children are read, so the assertions depend on every
        // reply fitting on screen.
        RecyclerView in = row.findViewById(R.id.rv_in);
        StringBuilder found = new StringBuilder("[");
        for (int i = 0; i < in.getChildCount(); i++) {
            found.append(i == 0 ? "" : ", ").append(text(in.getChildAt(i), R.id.tv_evaluation));
        }
        return found.append("]").toString();
    }
}
