/*
 * Builds the home screen from a rotating banner, a paged quote board, several horizontal course
 * and teacher lists, and buttons that open other screens. A socket pushes price messages into a
 * fixed list of six quotes, and a five-second timer hands that same list to the quote pager
 * adapter, so how often the screen refreshes does not depend on how often messages arrive.
 * onViewReady attaches every list and pager to its adapter before loadData starts one request per
 * section, and each response fills only its own adapter. Swipe-to-refresh runs loadData again, and
 * only the live-list request controls the progress indicator and the swipe state.
 */
package com.raltevex.bomi.ui.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.search.SearchActivity;
import com.raltevex.bomi.util.AppUtils;
import com.raltevex.bomi.widget.autoScroll.AutoScrollViewPager;

import app.api.ApiClient;
import app.model.BannerItem;
import app.model.CourseItem;
import app.model.LiveChannel;
import app.model.ProductQuote;
import app.model.TeacherInfo;
import app.ui.BankIndexAdapter;
import app.ui.HomeBannerPagerAdapter;
import app.ui.GuestOptionAdapter;
import app.ui.HotTeacherAdapter;
import app.ui.MarketInformationAdapter;
import app.ui.RecommendCourseAdapter;
import app.util.ImageLoader;
import app.util.PreferenceUtil;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_icon) ImageView ivIcon;
    @BindView(R.id.vp_banner) AutoScrollViewPager vpBanner;
    /**
     * Page indicator for the quote pager vpBankIndex, bound in initBankIndex, not for the banner.
     */
    @BindView(R.id.indicator) CirclePageIndicator indicator;
    @BindView(R.id.iv_financial_course) ImageView ivFinancialCourse;
    @BindView(R.id.tv_financial_course_name) TextView tvFinancialCourseName;
    @BindView(R.id.tv_course_id) TextView tvCourseId;
    @BindView(R.id.rv_recommend_course) RecyclerView rvCommendCourse;
    /**
     * Page indicator for the banner pager vpBanner, bound in initBanner.
     */
    @BindView(R.id.vp_indicator) CirclePageIndicator vpIndicator;
    @BindView(R.id.rv_hot_teacher) RecyclerView rvHotTeacher;
    @BindView(R.id.rv_guest_option) RecyclerView rvGuestOption;
    @BindView(R.id.vp_bank_index) ViewPager vpBankIndex;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_market_information) RecyclerView rvMarketInformation;
    @BindView(R.id.rv_market_information2) RecyclerView rvMarketInformation2;
    @BindView(R.id.rv_market_information3) RecyclerView rvMarketInformation3;
    @BindView(R.id.rv_market_information4) RecyclerView rvMarketInformation4;

    private HomeBannerPagerAdapter bannerAdapter;
    HotTeacherAdapter hotTeacherAdapter;
    MarketInformationAdapter marketInformationAdapter;
    MarketInformationAdapter marketInformation2Adapter;
    MarketInformationAdapter marketInformation3Adapter;
    MarketInformationAdapter marketInformation4Adapter;

    RecommendCourseAdapter recommendCourseAdapter;
    GuestOptionAdapter guestOptionAdapter;
    /**
     * First row of the course request with category "21" in loadData. It is null until that
     * response arrives, and financialCourse() checks for that before opening it.
     */
    CourseItem financialCourse;
    BankIndexAdapter bankIndexAdapter;

    /**
     * Built once in the constructor so that the same instance can be registered with on and
     * removed with off.
     */
    Emitter.Listener priceListener;
    private Socket socketClient;
    /**
     * Shared by the socket listener, which overwrites quote values, and the interval tick, which
     * passes the whole list to bankIndexAdapter.
     */
    List<ProductQuote> products = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Creates the socket client and seeds the quote list. Listener registration and connecting
     * happen later, in initBankIndex.
     */
    public HomeFragment() {
        try {
            // The system property bomi.quoteUrl overrides the built-in endpoint. A malformed URL
            // raises URISyntaxException, which is rethrown unchecked so that creating the fragment
            // fails.
            socketClient = IO.socket(System.getProperty("bomi.quoteUrl", "http://203.0.113.10:11111/"));
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

        // Seeds one entry for each symbol sent in the joingroup message, so every pushed quote has
        // a slot to land in. The names must match those symbols exactly, or their updates are
        // ignored.
        for (int i = 0; i < 6; i++) {
            ProductQuote productQuote = new ProductQuote();
            switch (i) {
                case 0: productQuote.setName("EURUSD"); break;
                case 1: productQuote.setName("USDJPY"); break;
                case 2: productQuote.setName("AUDUSD"); break;
                case 3: productQuote.setName("XAUUSD"); break;
                case 4: productQuote.setName("XAGUSD"); break;
                case 5: productQuote.setName("USOIL"); break;
            }
            products.add(productQuote);
        }

        // Updates the value of the first product whose name matches the pushed quote
        priceListener = args -> {
            // Empty payloads are skipped. Otherwise the JSON is parsed into a ProductQuote and
            // only its value is copied. For example, a message named USDJPY changes the second
            // entry's value and leaves its name as it was.
            if (!TextUtils.isEmpty(args[0].toString())) {
                String json = args[0].toString();
                ProductQuote quote = new Gson().fromJson(json, ProductQuote.class);
                for (ProductQuote product : products) {
                    if (product.getName().equals(quote.getName())) {
                        product.setV(quote.getV());
                        // Names in the seeded list are unique, so the scan stops at the first
                        // match. A quote whose name is not in the list leaves every entry
                        // unchanged.
                        return;
                    }
                }
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onViewReady(View view) {

        swipeLayout.setOnRefreshListener(this::reload);
        initSwipeLayout();
        initRecommendCourse();
        initBanner();
        initMarketInformation();
        initGuestOption();
        initHotTeacher();
        initBankIndex();
        // The progress shown here is hidden only by the success or failure callback of the
        // live-list request.
        showProgress();
        loadData();
    }


    /**
     * The banner items are fixed here rather than loaded from the server. The first has an empty
     * link string and the second a page link, and each carries its own image resource.
     */
    private void initBanner() {
        bannerAdapter = new HomeBannerPagerAdapter(getActivity());
        vpBanner.setAdapter(bannerAdapter);
        vpIndicator.setViewPager(vpBanner);
        vpBanner.setInterval(3000);
        List<BannerItem> bannerItems = new ArrayList<>();
        bannerItems.add(new BannerItem("", R.mipmap.ic_activity_banner));
        bannerItems.add(new BannerItem("http://m.promo.example/html/yh/yhzt02.html", R.mipmap.ic_member));
        bannerAdapter.setItems(bannerItems);

    }

    /**
     * Runs three steps in order: ask to join the symbol group, register the price listener, then
     * connect. A timer then republishes the quote list to the pager.
     */
    private void initBankIndex() {
        bankIndexAdapter = new BankIndexAdapter(getActivity());
        vpBankIndex.setAdapter(bankIndexAdapter);
        indicator.setViewPager(vpBankIndex);

        // This symbol string must stay in step with the names seeded in the constructor, or pushed
        // quotes will find no slot.
        socketClient.emit("joingroup", "EURUSD,USDJPY,AUDUSD,XAUUSD,XAGUSD,USOIL");
        socketClient.on("price", priceListener);
        socketClient.connect();
        // Refresh the displayed quotes every 5 seconds
        subscribeUntilDestroy(Observable.interval(0, 5, TimeUnit.SECONDS),
                tick -> bankIndexAdapter.setItems(products));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        socketClient.disconnect();
        socketClient.off("price", priceListener);
    }

    /**
     * Set up like the other horizontal lists, but with extra-small margins on both sides and a
     * LinearSnapHelper, so that a fling settles with one teacher centred.
     */
    private void initHotTeacher() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());// 创建控制水平滚动的布局管理
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置为水平滚动
        rvHotTeacher.setLayoutManager(linearLayoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_xsmall);
        rvHotTeacher.addItemDecoration(new SpacingItemDecoration(margin, 0, margin, 0));
        // BaseQuickAdapter treats null data as an empty list, so this row stays empty until
        // onHotTeachersLoaded supplies teachers.
        hotTeacherAdapter = new HotTeacherAdapter(null);
        hotTeacherAdapter.setOnItemClickListener(this::onHotTeacherClick);
        rvHotTeacher.setAdapter(hotTeacherAdapter);
        new LinearSnapHelper().attachToRecyclerView(rvHotTeacher);
    }

    /**
     * position indexes the adapter's current data. The teacher id of that item selects the online
     * page to open.
     */
    private void onHotTeacherClick(BaseQuickAdapter adapter, View view, int position) {
        TeacherInfo teacherInfo = hotTeacherAdapter.getData().get(position);
        startActivity(
                GuestOnLineActivity.newIntent(getActivity(), teacherInfo.getTeacherId()));
    }

    private void initSwipeLayout() {
    }


    /**
     * Horizontal row of recommended courses. loadData fills it, and onRecommendCourseClick opens
     * the tapped course.
     */
    private void initRecommendCourse() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());// 创建控制水平滚动的布局管理
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置为水平滚动
        rvCommendCourse.setLayoutManager(linearLayoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvCommendCourse.addItemDecoration(new SpacingItemDecoration(margin, 0));
        recommendCourseAdapter = new RecommendCourseAdapter(null);
        rvCommendCourse.setAdapter(recommendCourseAdapter);
        recommendCourseAdapter.setOnItemClickListener(this::onRecommendCourseClick);
    }

    private void initGuestOption() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());// 创建控制水平滚动的布局管理
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置为水平滚动
        rvGuestOption.setLayoutManager(linearLayoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvGuestOption.addItemDecoration(new SpacingItemDecoration(margin, 0));
        guestOptionAdapter = new GuestOptionAdapter(null);
        rvGuestOption.setAdapter(guestOptionAdapter);
        guestOptionAdapter.setOnItemClickListener(this::onGuestOptionClick);
    }

    /**
     * Sets up four identical lists that share one margin value. Each list gets its own
     * LinearLayoutManager, because a RecyclerView cannot share a layout manager that is already
     * attached elsewhere. Each list is filled by the loadData request with the matching category
     * string and opened by its own numbered click handler.
     */
    private void initMarketInformation() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());// 创建控制水平滚动的布局管理
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置为水平滚动
        rvMarketInformation.setLayoutManager(linearLayoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvMarketInformation.addItemDecoration(new SpacingItemDecoration(margin, 0));
        marketInformationAdapter = new MarketInformationAdapter(null);
        rvMarketInformation.setAdapter(marketInformationAdapter);
        marketInformationAdapter.setOnItemClickListener(this::onMarketInformationClick);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());// 创建控制水平滚动的布局管理
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置为水平滚动
        rvMarketInformation2.setLayoutManager(linearLayoutManager2);
        rvMarketInformation2.addItemDecoration(new SpacingItemDecoration(margin, 0));
        marketInformation2Adapter = new MarketInformationAdapter(null);
        rvMarketInformation2.setAdapter(marketInformation2Adapter);
        marketInformation2Adapter.setOnItemClickListener(this::onMarketInformation2Click);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());// 创建控制水平滚动的布局管理
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置为水平滚动
        rvMarketInformation3.setLayoutManager(linearLayoutManager3);
        rvMarketInformation3.addItemDecoration(new SpacingItemDecoration(margin, 0));
        marketInformation3Adapter = new MarketInformationAdapter(null);
        rvMarketInformation3.setAdapter(marketInformation3Adapter);
        marketInformation3Adapter.setOnItemClickListener(this::onMarketInformation3Click);

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity());// 创建控制水平滚动的布局管理
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置为水平滚动
        rvMarketInformation4.setLayoutManager(linearLayoutManager4);
        rvMarketInformation4.addItemDecoration(new SpacingItemDecoration(margin, 0));
        marketInformation4Adapter = new MarketInformationAdapter(null);
        rvMarketInformation4.setAdapter(marketInformation4Adapter);
        marketInformation4Adapter.setOnItemClickListener(this::onMarketInformation4Click);
    }

    /**
     * Opens the live course screen with the tapped item's course id and video id. The three
     * numbered handlers below differ only in which adapter they read.
     */
    private void onMarketInformationClick(BaseQuickAdapter adapter, View view,
            int position) {
        CourseItem courseItem =
                marketInformationAdapter.getItem(position);
        startActivity(
                FinancialCourseLiveActivity.newIntent(getActivity(), courseItem.getCourseId(),
                        courseItem.getVideoId()));
    }

    final void onMarketInformation2Click(BaseQuickAdapter adapter, View view,
            int position) {
        CourseItem courseItem =
                marketInformation2Adapter.getItem(position);
        startActivity(
                FinancialCourseLiveActivity.newIntent(getActivity(), courseItem.getCourseId(),
                        courseItem.getVideoId()));
    }

    final void onMarketInformation3Click(BaseQuickAdapter adapter, View view,
            int position) {
        CourseItem courseItem =
                marketInformation3Adapter.getItem(position);
        startActivity(
                FinancialCourseLiveActivity.newIntent(getActivity(), courseItem.getCourseId(),
                        courseItem.getVideoId()));
    }

    final void onMarketInformation4Click(BaseQuickAdapter adapter, View view,
            int position) {
        CourseItem courseItem =
                marketInformation4Adapter.getItem(position);
        startActivity(
                FinancialCourseLiveActivity.newIntent(getActivity(), courseItem.getCourseId(),
                        courseItem.getVideoId()));
    }

    /**
     * Opens the opinion detail screen with both the teacher id and the news type id of the tapped
     * item.
     */
    final void onGuestOptionClick(BaseQuickAdapter adapter, View view, int position) {
        TeacherInfo teacherInfo = guestOptionAdapter.getItem(position);
        startActivity(
                GuestOpinionDetailActivity.newIntent(getActivity(), teacherInfo.getTeacherId(),teacherInfo.getNewsTypeId()));
    }

    /**
     * Opens the course detail screen for the tapped recommended course, using its course id.
     */
    final void onRecommendCourseClick(BaseQuickAdapter adapter, View view, int position) {
        CourseItem courseItem = recommendCourseAdapter.getItem(position);
        startActivity(CourseDetailActivity.newIntent(getActivity(), courseItem.getCourseId()));
    }


    /**
     * Bound to swipe-to-refresh. It sends every request again, and each successful callback
     * replaces the data of its own list.
     */
    protected void reload() {
        loadData();
    }

    private void loadData() {
        // Disabled so that a second pull cannot start while this load is running. Both outcomes of
        // the live-list request turn it back on.
        swipeLayout.setEnabled(false);
        // Logged-in users send their stored member_id, and guests send an empty string.
        subscribeWithError(ApiClient.getLiveList(
                ApiClient.isLoggedIn(getActivity()) ? PreferenceUtil.getString(getActivity(),
                        "member_id") : ""), list -> {
                    hideProgress();
                    swipeLayout.setRefreshing(false);
                    swipeLayout.setEnabled(true);
                    // Only the first channel's icon is shown. An empty list leaves the current
                    // icon in place.
                    if (!AppUtils.isEmpty(list)) {
                        LiveChannel liveItem = list.get(0);
                        ImageLoader.loadImage(ivIcon, "http://api.media.example/files/" + liveItem.getIconPath());
                    }
                },
                this::onLiveListLoadFailed);
        // The four category strings match those that the marketInformation handlers pass to the
        // more screen. For example, "20" fills marketInformationAdapter here and is also what
        // marketInformation() opens with. A null or empty response keeps the rows already shown.
        subscribeUntilDestroy(ApiClient.getCourses("uptodate", 1, 2, "20", "12"),
                response -> {
                    if (response != null && !AppUtils.isEmpty(response.rows)) {
                        marketInformationAdapter.setNewData(response.rows);
                    }
                });
        subscribeUntilDestroy(ApiClient.getCourses("uptodate", 1, 2, "18", "12"),
                response -> {
                    if (response != null && !AppUtils.isEmpty(response.rows)) {
                        marketInformation2Adapter.setNewData(response.rows);
                    }
                });
        subscribeUntilDestroy(ApiClient.getCourses("uptodate", 1, 2, "17", "12"),
                response -> {
                    if (response != null && !AppUtils.isEmpty(response.rows)) {
                        marketInformation3Adapter.setNewData(response.rows);
                    }
                });
        subscribeUntilDestroy(ApiClient.getCourses("uptodate", 1, 2,  "19", "12"),
                response -> {
                    if (response != null && !AppUtils.isEmpty(response.rows)) {
                        marketInformation4Adapter.setNewData(response.rows);
                    }
                });
        // Unlike the other sections, only a null response is ignored here, so an empty rows list
        // clears the recommended courses.
        subscribeUntilDestroy(ApiClient.getRecommendCourses(1, 10), response -> {
            if (response != null) {
                recommendCourseAdapter.setNewData(response.rows);
            }
        });
        subscribeUntilDestroy(ApiClient.getHotTeachers(), this::onHotTeachersLoaded);
        // Requests a single row with category "21". That row becomes financialCourse and fills the
        // featured card, and the card's click handler depends on it being set.
        subscribeUntilDestroy(ApiClient.getCourses("uptodate", 1, 1, null, "21"),
                response -> {
                    if (response != null && !AppUtils.isEmpty(response.rows)) {
                        CourseItem courseItem = response.rows.get(0);
                        financialCourse = courseItem;
                        ImageLoader.loadImage(ivFinancialCourse, "http://api.media.example/files/" + courseItem.getMobileIconPath());
                        tvFinancialCourseName.setText(courseItem.getName());
                        tvCourseId.setText(courseItem.getCourseId());
                    }
                });
        // Fills the guest opinion row. A null or empty response keeps the rows already shown.
        subscribeUntilDestroy(ApiClient.getGuestOpinions(1, 2), response -> {
            if (response != null && !AppUtils.isEmpty(response.rows)) {
                guestOptionAdapter.setNewData(response.rows);
            }
        });
    }

    /**
     * Resets the same state as the success path, minus the icon, so that a failed load never
     * leaves the spinner showing or swipe disabled. Only the live-list request sends its errors
     * here.
     */
    void onLiveListLoadFailed(Throwable throwable) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
    }

    /**
     * A null or empty list keeps the teachers already shown.
     */
    void onHotTeachersLoaded(List<TeacherInfo> list) {
        if (!AppUtils.isEmpty(list)) {
            hotTeacherAdapter.setNewData(list);
        }
    }

    /**
     * Hands off to the hosting MainActivity. The cast assumes the fragment is attached to one.
     */
    @OnClick(R.id.iv_icon)
    public void icon() {
        ((MainActivity) getActivity()).live();
    }

    @OnClick(R.id.btn_shares)
    public void shares() {
        startActivity(
                new Intent(getActivity(), SharesSpecialActivity.class));
    }

    @OnClick(R.id.btn_goods)
    public void goods() {
        startActivity(
                new Intent(getActivity(), GoodsSpecialActivity.class));
    }

    @OnClick(R.id.btn_exchange)
    public void exchange() {
        startActivity(new Intent(getActivity(), ExchangeSpecialActivity.class));
    }

    @OnClick(R.id.btn_job)
    public void job() {
        startActivity(new Intent(getActivity(), JobSpecialActivity.class));
    }

    @OnClick(R.id.et_search)
    public void search() {
        startActivity(
                new Intent(getActivity(), SearchActivity.class));
    }

    /**
     * Switches the host MainActivity to its course section, using the same cast as icon().
     */
    @OnClick(R.id.tv_recommend_course_more)
    public void recommendCourseMore() {
        ((MainActivity) getActivity()).course();
    }

    @OnClick(R.id.tv_teacher_desc_more)
    public void teacherDescMore() {
        startActivity(
                new Intent(getActivity(), TeacherDescMoreActivity.class));
    }

    @OnClick(R.id.btn_expert_point_more)
    public void expertPointMore() {
        startActivity(
                new Intent(getActivity(), HotGuestActivity.class));
    }

    @OnClick(R.id.ll_financial_course)
    public void financialCourse() {
        if (financialCourse == null) {
            return;
        }
        startActivity(FinancialCourseLiveActivity.newIntent(getActivity(),
                financialCourse.getCourseId(),
                financialCourse.getVideoId()));
    }

    /**
     * Opens the full list for category "20", the same string used by the first market-information
     * request in loadData.
     */
    @OnClick(R.id.market_information)
    public void marketInformation() {
        startActivity(
                MarketInformationMoreActivity.createIntent(getActivity(),
                        getString(R.string.market_information), "20"));
    }

    /**
     * Opens the full list for category "18", the same string that fills marketInformation2Adapter.
     */
    @OnClick(R.id.market_information2)
    public void marketInformation2() {
        startActivity(
                MarketInformationMoreActivity.createIntent(
                        getActivity(), getString(R.string.market_information2), "18"));
    }

    /**
     * Opens the full list for category "17", the same string that fills marketInformation3Adapter.
     */
    @OnClick(R.id.market_information3)
    public void marketInformation3() {
        startActivity(
                MarketInformationMoreActivity.createIntent(
                        getActivity(), getString(R.string.market_information3), "17"));
    }

    /**
     * Opens the full list for category "19", the same string that fills marketInformation4Adapter.
     */
    @OnClick(R.id.market_information4)
    public void marketInformation4() {
        startActivity(
                MarketInformationMoreActivity.createIntent(
                        getActivity(), getString(R.string.market_information4), "19"));
    }

    /**
     * "21" is the same category string that the featured course request in loadData uses.
     */
    @OnClick(R.id.financial_course_more)
    public void financialCourseMore() {
        startActivity(FinancialCourseMoreActivity.newIntent(getActivity(), "21"));
    }

    @OnClick(R.id.activity)
    public void activity() {
        startActivity(
                new Intent(getActivity(), ActivityActivity.class));
    }

    /**
     * Stops the banner rotation while the fragment is not in front. The null check covers the case
     * where the view is not bound, and any exception is printed rather than thrown.
     */
    @Override public void onPause() {
        super.onPause();
        try {
            if (vpBanner != null) {
                vpBanner.stopAutoScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the banner rotation that onPause stopped, with the same null check and exception
     * handling.
     */
    @Override public void onResume() {
        super.onResume();
        try {
            if (vpBanner != null) {
                vpBanner.startAutoScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
