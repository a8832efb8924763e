/*
 * Shows a teacher's profile: a header with avatar, name and teacher type, above three swipeable
 * tabs. The tabs are GuestMainFragment, GuestCourseFragment and TeacherEncyclopediaFragment. The
 * id from the intent is read first and passed to all three fragments and to getGuestInfo. The
 * first profile that getGuestInfo returns fills the header. GuestMainFragment reaches back into
 * this activity's root view to anchor its share popup.
 */
package com.raltevex.bomi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import app.api.ApiClient;
import app.model.TeacherProfile;
import app.ui.CourseDetailPagerAdapter;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GuestOnLineActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Package-visible so that GuestMainFragment can anchor the share popup on it.
     */
    @BindView(R.id.root)
    View root;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_teacher_type_name)
    TextView tvTeacherTypeName;

    private CourseDetailPagerAdapter pagerAdapter;
    /**
     * Kept parallel with titleResIds: the title at index i belongs to the fragment at index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<Integer> titleResIds = new ArrayList<>();

    private GuestMainFragment mainFragment;
    private GuestCourseFragment courseFragment;
    private TeacherEncyclopediaFragment teacherFragment;

    private String guestId;

    public static Intent newIntent(Context context, String id) {
        Intent it = new Intent(context, GuestOnLineActivity.class);
        it.putExtra("id", id);
        return it;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_online;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before initTabs and loadTeacherInfo, since both pass guestId on.
        readIntent();

        tvTitle.setText(R.string.guest_online);

        setPageTrackingDisabled(true);

        initTabs();

        loadTeacherInfo();
    }

    private void loadTeacherInfo() {
        showProgress();
        subscribeUntilDestroy(ApiClient.getGuestInfo(guestId),
                this::onGuestInfoLoaded);
    }

    void onGuestInfoLoaded(List<TeacherProfile> list) {
        hideProgress();
        // When no profile comes back the header stays blank; otherwise only the first profile is
        // shown.
        if (!AppUtils.isEmpty(list)) {
            TeacherProfile teacher = list.get(0);
            ImageLoader.loadImage(ivAvatar, "http://media.example/online/" + teacher.getMobileIconPath());
            tvName.setText(teacher.getName());
            tvTeacherTypeName.setText(teacher.getTeacherTypeName());
        }
    }

    private void readIntent() {

        guestId = getIntent().getStringExtra("id");
    }


    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    private void initTabs() {
        // The null check builds the tabs only once for each activity instance.
        if (pagerAdapter == null) {

            mainFragment = GuestMainFragment.newInstance(guestId);
            courseFragment = GuestCourseFragment.newInstance(guestId);
            teacherFragment = TeacherEncyclopediaFragment.newInstance(guestId);

            fragments.add(mainFragment);
            fragments.add(courseFragment);
            fragments.add(teacherFragment);

            titleResIds.add(R.string.guest_main);
            titleResIds.add(R.string.tab_course);
            titleResIds.add(R.string.resume);

            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), fragments, titleResIds, this);
            content.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(content);
            // The limit is 3 - 1 = 2, so all three fragments stay alive while any one tab shows.
            // Switching tabs therefore does not rebuild them or rerun their first load.
            content.setOffscreenPageLimit(fragments.size() - 1);
            // Opens on the posts tab.
            content.setCurrentItem(0);
        }
    }

}
