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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.api.ApiClient;
import app.model.TeacherInfo;

import static com.raltevex.bomi.guest.GuestListsTest.rows;
import static com.raltevex.bomi.guest.GuestOpinionTest.click;
import static com.raltevex.bomi.guest.GuestOpinionTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 6: a post's comments with their replies, thumb-ups and replying. The lists sit in a ScrollView: a phone lays out
 * all their rows for this app (targetSdk 22); SDK 35 lays out only what fits the screen, hence the tall screen here.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class GuestCommentTest extends AppTestCase {

    @Before
    public void seed() {
        server.store.reset();
    }

    @Test
    public void commentsShowWithRepliesThumbUpAndAReplyReloadsTheList() {
        login("10001");
        ActivityController<GuestMainCommentActivity> comments = start();
        GuestMainCommentActivity screen = comments.get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("李明远", text(screen, R.id.tv_teacher_name));
        assertEquals("今日大盘怎么看：市场震荡中保持耐心，控制仓位，等待确定性机会。", text(screen, R.id.tv_context).trim());
        assertEquals("请问券商板块还能追吗？", evaluation(row(list, 0)));
        assertEquals("老师说得对，最近确实要控制仓位。", evaluation(row(list, 1)));
        assertEquals("[同意，五成仓位比较稳。, 谢谢分享经验。]", replies(row(list, 1)));

        TextView thumb = row(list, 1).findViewById(R.id.tv_thumb);
        thumb.performClick();
        waitUntil(() -> "6".equals(thumb.getText().toString()));

        click(row(list, 1).findViewById(R.id.tv_reply));
        Intent next = nextStarted();
        assertEquals("8001 9001 9001 投资小白", next.getStringExtra("saySomethingId") + " " + next.getStringExtra("parentid")
                + " " + next.getStringExtra("sayEvaluationLevel1Id") + " " + next.getStringExtra("byReplyNickName"));
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, next).setup().get();
        EditText field = reply.findViewById(R.id.et_evaluation);
        assertEquals("回复投资小白:", field.getHint().toString());
        click(reply.findViewById(R.id.tv_right));
        assertEquals("内容不能为空", lastToast());
        field.setText("仓位控制在五成以内");
        click(reply.findViewById(R.id.tv_right));
        waitUntil(reply::isFinishing);
        waitUntil(() -> replies(row(list, 1)).contains("仓位控制在五成以内"));
        Map<String, Object> stored = server.store.sayComments.get(server.store.sayComments.size() - 1);
        assertEquals("9001 10001", stored.get("parentId") + " " + stored.get("memberId"));
        comments.destroy();
    }

    @Test
    public void replyNeedsALoginNotOnesOwnCommentAndShowsTheServersRefusal() {
        ActivityController<GuestMainCommentActivity> comments = start();
        GuestMainCommentActivity screen = comments.get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 2 && list.findViewHolderForAdapterPosition(1) != null);
        click(row(list, 1).findViewById(R.id.tv_reply));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(screen.findViewById(R.id.layout_comment));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("10002");
        click(row(list, 1).findViewById(R.id.tv_reply));
        assertEquals("不能回复自己", lastToast());
        RecyclerView replies = row(list, 1).findViewById(R.id.rv_in);
        click(replies.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_reply));
        assertEquals("不能回复自己", lastToast());
        assertEquals(null, nextStarted());

        click(screen.findViewById(R.id.layout_comment));
        Intent next = nextStarted();
        assertEquals("8001 0 0 李明远", next.getStringExtra("saySomethingId") + " " + next.getStringExtra("parentid")
                + " " + next.getStringExtra("sayEvaluationLevel1Id") + " " + next.getStringExtra("byReplyNickName"));

        ReplyCommentActivity refused = Robolectric.buildActivity(ReplyCommentActivity.class,
                ReplyCommentActivity.newIntent(context(), "8001", "9999", "9999", "某人")).setup().get();
        ((EditText) refused.findViewById(R.id.et_evaluation)).setText("你好");
        click(refused.findViewById(R.id.tv_right));
        waitUntil(() -> "回复的评论不存在".equals(lastToast()));
        assertFalse(refused.isFinishing());
        comments.destroy();
    }

    /** The comment screen as GuestMainFragment opens it: with the post as the server sent it. */
    private static ActivityController<GuestMainCommentActivity> start() {
        TeacherInfo post = ApiClient.getGuestPosts("201", 1, 10).toBlocking().first().rows.get(0);
        return Robolectric.buildActivity(GuestMainCommentActivity.class, GuestMainCommentActivity.newIntent(context(), post))
                .setup();
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String evaluation(View row) {
        return ((TextView) row.findViewById(R.id.tv_evaluation)).getText().toString();
    }

    /** The texts of a comment's replies. */
    private static String replies(View row) {
        RecyclerView in = row.findViewById(R.id.rv_in);
        StringBuilder found = new StringBuilder("[");
        for (int i = 0; i < in.getChildCount(); i++) {
            found.append(i == 0 ? "" : ", ").append(evaluation(in.getChildAt(i)));
        }
        return found.append("]").toString();
    }
}
