/*
 * Shows a fixed list of question-and-answer items that are built in code; nothing is loaded or
 * stored. initViews creates the adapter in initRecyclerView before loadProblems hands it the list.
 * Each ProblemItem holds a title and a content text. Tapping a row calls toggleAnswer, which shows
 * or hides that row's answer.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

import app.model.ProblemItem;
import app.ui.ProblemAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProblemActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Created in initRecyclerView and null before then; loadProblems depends on that order.
     */
    private ProblemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.problem));

        initRecyclerView();

        loadProblems();
    }

    /**
     * Builds nine items in display order. setNewData then replaces whatever the adapter held.
     */
    private void loadProblems() {
        List<ProblemItem> problemItems = new ArrayList<>();

        ProblemItem item0 = new ProblemItem();
        item0.setTitle("乐学网是什么?");
        item0.setContent("乐学网主要由首页、直播/公开课、金融课堂、名师在线、乐学资讯共五个栏目构成，是专注于金融财经直播交流学习的平台。平台涵盖了股票、外汇、大宗、从业等四大方面的内容，未来还将陆续上线银行理财、保险、期货等金融产品，乐学网致力于打造一个全方位的金融服务平台和金融超市。");
        problemItems.add(item0);

        ProblemItem item1 = new ProblemItem();
        item1.setTitle("乐学币是什么？有什么用?");
        item1.setContent("乐学币是专供乐学网平台使用的货币，可用于平台内的课程观看和点赞，不可流通或进行二次消费，可提现。");
        problemItems.add(item1);

        ProblemItem item2 = new ProblemItem();
        item2.setTitle("乐学币的有效期？");
        item2.setContent("乐学币没有有效期。");
        problemItems.add(item2);

        ProblemItem item3 = new ProblemItem();
        item3.setTitle("观看课程需要登录吗？");
        item3.setContent("每次您观课程都需要登录，后台会自动进行识别未登录客户进行清除。");
        problemItems.add(item3);

        ProblemItem item4 = new ProblemItem();
        item4.setTitle("如何注册会员？");
        // Multi-part answers are joined with + and carry their own \n line breaks, tabs and
        // leading spaces inside the text.
        item4.setContent("(1)PC端用户可点击网站右上角的注册按钮，按照注册表的要求，填写相关信息即可注册成为乐学会员。\n" +
                "(2)移动端注册。\n");
        problemItems.add(item4);

        ProblemItem item5 = new ProblemItem();
        item5.setTitle("为什么注册不成功？");
        item5.setContent("(1)用户名重复\n" +
                " 为了保证用户资料的唯一性，同一个用户名只能注册一次，已经注册过的用户名，不能再使用。\n" +
                "\t\t\t\t\t\t\n" +
                " (2)手机号码已使用 \n" +
                " 同一个手机号码只能注册一次，已经注册过的手机号，不能再使用。\n" +
                "\t\t\t\t\t\t\n" +
                " (3)收不到验证码\n" +
                "\t\t\t\t\t\t\n" +
                " \uffed 手机号码填写错误；\n" +
                " \uffed 网络延迟影响接收；\n" +
                " \uffed 手机设置了屏蔽垃圾短信，需自行调整；\n" +
                " \uffed 短信通道堵塞（若在排除以上三项的情况下，未收到验证码，可联系客服）;\n" +
                " \uffed 验证码/校验码填写错误");
        problemItems.add(item5);

        ProblemItem item6 = new ProblemItem();
        item6.setTitle("购买课程后，是否能永久观看？");
        item6.setContent("每次您观课程都需要登录，后台会自动进行识别未登录客户进行清除高级课在课程有效期内（从正式开课到课程下架前），直播课程仅限当日当次观看，回看课程可观看5次。学堂课程在课程听课期限内（课程结课之前）， 学生可以多次反复地听课学习，不限次数和时间。请注意每个课程都有一定的听课期限，学生只能在此期限内（结课日期前）听课学习。购买课程之前， 可在课程详情页面的上部看到每个课程的听课。");
        problemItems.add(item6);

        ProblemItem item7 = new ProblemItem();
        item7.setTitle("购买的课程可以下载吗？");
        item7.setContent("不能，课程只能在线观看。网站上的视频均不可下载或者录制，禁止通过任何非法手段获取视频进行商业行为。");
        problemItems.add(item7);

        ProblemItem item8 = new ProblemItem();
        item8.setTitle("忘记密码了怎么办？");
        item8.setContent("可点击登录页面右侧下方忘记密码进行重置。");
        problemItems.add(item8);

        adapter.setNewData(problemItems);
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        // Starts with no data; the items arrive in loadProblems.
        adapter = new ProblemAdapter(null);
        rvList.setAdapter(adapter);
        // Item taps go to toggleAnswer with the adapter, the tapped row view and its position.
        adapter.setOnItemClickListener(this::toggleAnswer);
    }

    // Tapping an item shows or hides its answer text
    void toggleAnswer(BaseQuickAdapter adapter, View view, int position) {
        // The answer view is found inside the tapped row, so only that row changes. Open or closed
        // is read from the view's visibility; no item data records it. GONE is used rather than
        // INVISIBLE, so a hidden answer takes no space and the row shrinks.
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if (tvContent.getVisibility() == View.VISIBLE) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
    }
}
