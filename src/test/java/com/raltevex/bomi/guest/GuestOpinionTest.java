/*
 * Tests an expert's opinion column in GuestOpinionDetailActivity, opened for teacher 201 and
 * column 101, and then a single opinion in OpinionDetailActivity. The column fills from four
 * separate requests, so the test waits for all of them before checking the header, the teacher
 * details and the price periods. It then checks that periods are selected one at a time, that the
 * introduction collapses and expands, and that the opinion list pages. Finally the first opinion's
 * intent is used to build the detail screen.
 */
package com.raltevex.bomi.guest;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.home.GuestOpinionDetailActivity;
import com.raltevex.bomi.ui.home.OpinionDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.raltevex.bomi.guest.GuestListsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 3: an expert's opinion column and one opinion. */
public class GuestOpinionTest extends AppTestCase {

    @Test
    public void opinionColumnShowsTheExpertPeriodsAndOpinionsAndOpensOne() {
        GuestOpinionDetailActivity screen = Robolectric.buildActivity(GuestOpinionDetailActivity.class,
                GuestOpinionDetailActivity.newIntent(context(), "201", "101")).setup().get();
        RecyclerView periods = screen.findViewById(R.id.rv_valid_date);
        RecyclerView opinions = screen.findViewById(R.id.rv_list);
        // the expert, the column (periods), the teacher and the opinions come in four requests
        waitUntil(() -> text(screen, R.id.tv_name).length() > 0 && rows(periods) == 3 && rows(opinions) >= 10
                && text(screen, R.id.tv_style_concept).length() > 0);
        assertEquals("李明远", text(screen, R.id.tv_name));
        assertEquals("- 稳中求进，顺势而为 -", text(screen, R.id.tv_note));
        assertEquals("李明远", text(screen, R.id.tv_teacher_introduce_name));
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_icon)).getDrawable());
        assertEquals("李明远，首席分析师，从业15年，专注股票研究。", text(screen, R.id.tv_introduce).trim());
        assertEquals("- 李明远 -", text(screen, R.id.tv_teacher_name));
        assertEquals("股票领域多次年度最佳分析师。", text(screen, R.id.tv_king_record).trim());
        // The second period row shows its length and price.
        assertEquals("[3个月, ￥268]", texts(periods.getChildAt(1)).toString());

        // Periods work as a single choice: the first starts selected, and choosing the third
        // clears it.
        assertTrue(check(periods, 0).isSelected());
        check(periods, 2).performClick();
        waitUntil(() -> check(periods, 2).isSelected());
        assertFalse(check(periods, 0).isSelected());

        // iv_down_up toggles the introduction between hidden and shown.
        click(screen, R.id.iv_down_up);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_introduce).getVisibility());
        click(screen, R.id.iv_down_up);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_introduce).getVisibility());

        scrollToEnd(opinions);
        // 12 rows after scrolling to the end means the second page held two opinions.
        waitUntil(() -> rows(opinions) == 12);
        assertEquals("[李明远：今日大盘怎么看, 今日大盘怎么看，本周操作建议。]",
                texts(opinions.findViewHolderForAdapterPosition(0).itemView).toString());
        opinions.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = assertStarted(OpinionDetailActivity.class);

        // The detail screen is built from the intent the tap produced, and its two fields arrive
        // separately, so both are awaited.
        OpinionDetailActivity opinion = Robolectric.buildActivity(OpinionDetailActivity.class, next).setup().get();
        waitUntil(() -> text(opinion, R.id.tv_yesterday_news).length() > 0 && text(opinion, R.id.tv_name).length() > 0);
        assertEquals("李明远", text(opinion, R.id.tv_name));
        assertEquals("2024-06-28", text(opinion, R.id.tv_report_date));
        assertEquals("今日大盘怎么看，本周操作建议。", text(opinion, R.id.tv_yesterday_news).trim());
    }

    private static View check(RecyclerView list, int position) {
        // Returns the check mark inside a period row, which carries the selected state.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_check);
    }
}
