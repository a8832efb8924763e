/*
 * Shows one course's detail with detail, outline and evaluation tabs, and offers share, audition,
 * collect and buy actions. initViews reads the course id, builds the three tab fragments, then
 * loads the course; the result fills the header and is passed to the detail fragment. Share
 * fetches share info first, then fills the inherited share content and opens the popup. Audition
 * asks the catalog fragment to play its first section. Collect and buy send a user who is not
 * logged in to login, and buy opens PayActivity with the first order row's id.
 */
package com.raltevex.bomi.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.CourseDetailPagerAdapter;
import app.api.ApiClient;
import butterknife.BindView;
import butterknife.OnClick;
import app.model.CourseDetail;
import app.model.Order;
import model.ShareInfo;
import app.response.BaseResponse;
import app.response.PageResponse;
import app.util.ImageLoader;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.ShareActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends ShareActivity {

    /**
     * fragments and tabTitles are parallel lists: index 0 is detail, 1 is outline and 2 is
     * evaluation, and the pager adapter pairs them by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<Integer> tabTitles = new ArrayList<>();
    private CourseDetailPagerAdapter pagerAdapter;
    CourseDetailFragment detailFragment;
    private CourseCatalogFragment catalogFragment;
    private CourseEvaluateFragment evaluateFragment;

    /**
     * Null until onCourseLoaded receives a non-null detail.
     */
    protected CourseDetail course;

    @BindView(R.id.layout_root)
    View root;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;
    	@BindView(R.id.tv_price)
	TextView tvPrice;

    private String courseId;

    public static Intent newIntent(Context context, String id) {
        Intent i = new Intent(context, CourseDetailActivity.class);
        i.putExtra("id", id);
        return i;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // readIntent must run first because initTabs and loadCourse both use courseId.
        readIntent();
        tvTitle.setText(getString(R.string.course_detail));
        setPageTrackingDisabled(true);
        initTabs();
        loadCourse();
    }

    private void loadCourse() {
        showProgress();
        // The progress shown here is hidden in onCourseLoaded, which also runs when the detail is
        // null.
        subscribeUntilDestroy(ApiClient.getCourseDetail(courseId), CourseDetailInfoAction.create(this));
    }

    void onCourseLoaded(CourseDetail detail) {
        hideProgress();
        if (detail != null) {
            course = detail;
            ImageLoader.loadImage(ivIcon, "http://api.example/online/" + detail.getMobileIconPath());
            tvName.setText(detail.getName());
            // Both prices get the same prefix character. setFlags replaces all paint flags, so
            // anti-aliasing is passed along with the strike-through to keep the text smooth.
            tvPreferentialPrice.setText("\uffe5" + detail.getPreferentialPrice());
            // strike through the original price
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setText("\uffe5" + detail.getPrice());
            // detailFragment is set in initTabs, which initViews runs before loadCourse.
            detailFragment.showCourseDetail(detail);
        }
    }

    private void readIntent() {
        Intent i = getIntent();
        courseId = i.getStringExtra("id");
    }

    private void initTabs() {
        // The guard makes the tab setup run only once per instance.
        if (pagerAdapter == null) {
            detailFragment = CourseDetailFragment.newInstance(courseId);
            catalogFragment = CourseCatalogFragment.newInstance(courseId);
            evaluateFragment = CourseEvaluateFragment.newInstance(courseId);
            fragments.add(detailFragment);
            fragments.add(catalogFragment);
            fragments.add(evaluateFragment);
            tabTitles.add(R.string.course_detail);
            tabTitles.add(R.string.course_out_line);
            tabTitles.add(R.string.course_evaluate);
            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), fragments,
                    tabTitles, this);
            content.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(content);
            // A limit of size minus one, here 2, keeps all three pages alive once they are
            // created.
            content.setOffscreenPageLimit(fragments.size() - 1);
            content.setCurrentItem(0);
        }
    }

    @OnClick(R.id.tv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void share() {
        showProgress();
        // The progress shown here is cleared in onShareInfoLoaded.
        subscribeUntilDestroy(ApiClient.getShareInfo("1", courseId), CourseDetailShareInfoAction.create(this));
    }

    void onShareInfoLoaded(PageResponse<ShareInfo> response) {
        hideProgress();
        // Only code "200" counts as success; the first row then supplies the share info, and a
        // success without rows shows a failure toast, as the order path does.
        if ("200".equals(response.code)) {
            if (AppUtils.isEmpty(response.rows)) {
                ToastUtil.showToast(this, R.string.share_info_fail);
            } else {
                ShareInfo shareInfo = response.rows.get(0);
                // showShareContent changes views, so it is posted to the UI thread.
                runOnUiThread(() -> showShareContent(shareInfo));
            }
        } else {
            ToastUtil.showToast(this, response.message);
        }
    }

    /**
     * The int overload of setShareContent is used, so the thumbnail is the app logo resource. root
     * anchors the popup to the bottom of the screen.
     */
    void showShareContent(ShareInfo shareInfo) {
        setShareContent(this, shareInfo.getName(), shareInfo.getNote(), shareInfo.getUrl(), R.mipmap.ic_logo);
        showSharePopup(root);
    }

    @OnClick(R.id.tv_audition)
    public void audition() {
        // playFirstCatalog does nothing until the catalog list has loaded.
        if (catalogFragment != null) {
            catalogFragment.playFirstCatalog();
        }
    }

    @OnClick(R.id.tv_collect)
    public void collection() {

        // A user who is not logged in goes to LoginActivity and this tap ends there, so they must
        // tap again after logging in.
        if (!ApiClient.isLoggedIn(this)) {
            Intent i = new Intent(this, LoginActivity.class);
            startActivity(i);
            return;
        }

        // Sends the stored member id and the course id with fixed extra arguments. The reply
        // message is shown as a toast whatever its code.
        subscribeUntilDestroy(ApiClient.addCollection(PreferenceUtil.getString(
                this, "member_id"),
                courseId, "", "1", "1"), CourseDetailResultAction.create(this));
    }

    void onCollectResult(BaseResponse response) {
        ToastUtil.showToast(this, response.message);
    }

    @OnClick(R.id.tv_buy)
    public void buyNow() {
        // Uses the same login gate as collection.
        if (!ApiClient.isLoggedIn(this)) {
            Intent i = new Intent(this, LoginActivity.class);
            startActivity(i);
            return;
        }

        showProgress();
        subscribeUntilDestroy(ApiClient.createOrder(PreferenceUtil.getString(
                        this, "member_id"),
                courseId), CourseDetailOrderAction.create(this));
    }

    void onOrderCreated(PageResponse<Order> response) {
        hideProgress();
        // The first order row supplies the id, and PayActivity also gets a fixed "0" argument.
        if ("200".equals(response.code)) {
            if (AppUtils.isEmpty(response.rows)) {
                ToastUtil.showToast(this, "\u8ba2\u5355\u83b7\u53d6\u5931\u8d25");
            } else {
                startActivity(PayActivity.newIntent(this, response.rows.get(0).getOrderId(), "0"));
            }
        } else {
            ToastUtil.showToast(this, response.message);
        }
    }

    /**
     * These header views are bound like the other fields, though they are declared last.
     * onCourseLoaded fills them.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_preferential_price)
    TextView tvPreferentialPrice;
}
