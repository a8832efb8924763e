/*
 * Hosts the main screen. Four bottom tabs switch the fragment shown in main_content, and a centre
 * button toggles the MidView overlay while rotating itself. currentFragment holds the fragment on
 * screen: every tab handler passes it to switchFragment and then replaces it, so the two must
 * change together. Each tab handler closes the overlay, marks its tab selected and unclickable,
 * and pauses the live fragment's players, except the live tab, which resumes its current player.
 * Back asks for confirmation, an update check runs three seconds after start, and the keyboard
 * button hides the bottom bar and posts a KeyboardEvent.
 */
package com.raltevex.bomi.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.course.CourseFragment;
import com.raltevex.bomi.ui.home.HomeFragment;
import com.raltevex.bomi.ui.live.LiveFragment;
import com.raltevex.bomi.ui.mid.MidView;
import com.raltevex.bomi.ui.my.MyFragment;
import com.raltevex.bomi.update.AppUpdater;

import java.util.concurrent.TimeUnit;

import app.api.ApiClient;
import app.cache.LocalStore;
import event.KeyboardEvent;
import app.util.LogHelper;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.iv_mid)
    ImageView ivMid;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.view_mid)
    MidView viewMid;

    /**
     * All four tab fragments are created in initViews, but only homeFragment is added there;
     * switchFragment adds the others on their first visit.
     */
    private HomeFragment homeFragment;
    private CourseFragment courseFragment;
    private LiveFragment liveFragment;
    private MyFragment myFragment;

    private Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setPageTrackingDisabled(true);
        scheduleUpdateCheck();
        homeFragment = HomeFragment.newInstance();
        courseFragment = CourseFragment.newInstance();
        liveFragment = LiveFragment.newInstance();
        myFragment = MyFragment.newInstance();

        LogHelper.logError("devtag","registrationId:" + ApiClient.getRegistrationId(this));

        // currentFragment must be the fragment added here, because switchFragment hides it on the
        // first tab change. A recreated activity gets its old tab fragments back from the fragment
        // manager: they are removed, so only the new fragments are shown, from the home tab.
        updateTabs(tvHome);
        currentFragment = homeFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            transaction.remove(restored);
        }
        transaction
                .add(R.id.main_content, currentFragment)
                .commit();
    }

    @Override
    protected void onDestroy() {
        LocalStore.getInstance().release();
        super.onDestroy();

    }

    /**
     * This overlay close, a rotation from -45 back to 0 degrees plus hiding viewMid, is repeated
     * in every tab handler and in mid(), so the button angle stays paired with the overlay state.
     */
    @OnClick(R.id.tv_home)
    public void home() {
        if (viewMid.getVisibility() == View.VISIBLE) {
            rotateMid(-45f, 0f);
            viewMid.setVisibility(View.GONE);
        }
        updateTabs(tvHome);
        switchFragment(currentFragment, homeFragment);
        currentFragment = homeFragment;
        liveFragment.pauseAllPlayers();
    }

    @OnClick(R.id.tv_course)
    public void course() {
        if (viewMid.getVisibility() == View.VISIBLE) {
            rotateMid(-45f, 0f);
            viewMid.setVisibility(View.GONE);
        }
        updateTabs(tvCourse);
        switchFragment(currentFragment, courseFragment);
        currentFragment = courseFragment;
        liveFragment.pauseAllPlayers();
    }

    @OnClick(R.id.tv_live)
    public void live() {
        if (viewMid.getVisibility() == View.VISIBLE) {
            rotateMid(-45f, 0f);
            viewMid.setVisibility(View.GONE);
        }
        updateTabs(tvLive);
        switchFragment(currentFragment, liveFragment);
        currentFragment = liveFragment;
        // Resume rather than only show, because the other tab handlers and mid() pause the
        // players.
        liveFragment.resumeCurrentPlayer();
    }

    @OnClick(R.id.tv_my)
    public void my() {
        if (viewMid.getVisibility() == View.VISIBLE) {
            rotateMid(-45f, 0f);
            viewMid.setVisibility(View.GONE);
        }
        updateTabs(tvMy);
        switchFragment(currentFragment, myFragment);
        currentFragment = myFragment;
        liveFragment.pauseAllPlayers();
    }

    @OnClick(R.id.iv_mid)
    public void mid() {
        if (viewMid.getVisibility() == View.VISIBLE) {
            rotateMid(-45f, 0f);
            viewMid.setVisibility(View.GONE);
        } else {
            rotateMid(0f, -45f);
            viewMid.setVisibility(View.VISIBLE);
            // Opening the overlay pauses live playback. Closing it resumes nothing, so the players
            // stay paused until the live tab is chosen again.
            liveFragment.pauseAllPlayers();
        }
    }

    private void rotateMid(float from, float to) {
        // Each call starts from the given angle, not from the current rotation, and runs for 300
        // ms. For example, 0 to -45 turns the button 45 degrees counter-clockwise when the overlay
        // opens.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivMid, View.ROTATION, from, to);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * The current tab becomes selected and unclickable, so tapping it again does not rerun its
     * handler, and the other three become unselected and clickable. A view that is none of the
     * four tabs changes nothing.
     */
    private void updateTabs(View current) {
        if (current == tvHome) {
            setTabState(tvHome, true, false);
            setTabState(tvCourse, false, true);
            setTabState(tvLive, false, true);
            setTabState(tvMy, false, true);
        } else if (current == tvCourse) {
            setTabState(tvHome, false, true);
            setTabState(tvCourse, true, false);
            setTabState(tvLive, false, true);
            setTabState(tvMy, false, true);
        } else if (current == tvLive) {
            setTabState(tvHome, false, true);
            setTabState(tvCourse, false, true);
            setTabState(tvLive, true, false);
            setTabState(tvMy, false, true);
        } else if (current == tvMy) {
            setTabState(tvHome, false, true);
            setTabState(tvCourse, false, true);
            setTabState(tvLive, false, true);
            setTabState(tvMy, true, false);
        }
    }

    private void setTabState(View view, boolean selected, boolean clickable) {
        view.setSelected(selected);
        view.setClickable(clickable);
    }

    /**
     * A fragment is added the first time it is switched to and only shown after that, so each tab
     * keeps its fragment instance and state across switches. commitAllowingStateLoss does not
     * throw after the activity has saved its state, but such a change may be lost on restore. The
     * requested orientation is reset to portrait on every switch.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (from != null && to != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(from)
                        .add(R.id.main_content, to)
                        .commitAllowingStateLoss();
            } else {
                transaction.hide(from)
                        .show(to)
                        .commitAllowingStateLoss();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * keyboard() hides both views, and nothing in this class shows them again, so a caller
     * elsewhere must pass true.
     */
    public void setBottomBarVisible(boolean visible) {
        if (visible) {
            viewLine.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
        }
    }


    /**
     * super is not called, so back alone never finishes the activity. Only the dialog's confirm
     * does, and its cancel just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        ConfirmDialogFragment.newInstance(getSupportFragmentManager(),
                getString(R.string.confirm_exit),
                v -> finish(),
                null);
    }

    private void scheduleUpdateCheck() {
        // timer emits on RxJava's computation scheduler, so checkUpdate is called from that
        // thread, with false as its second argument.
        Observable
                .timer(3, TimeUnit.SECONDS)
                .subscribe(tick -> AppUpdater.getInstance().checkUpdate(this, false));
    }

    @OnClick(R.id.iv_keyboard)
    public void keyboard() {
        setBottomBarVisible(false);
        EventBus.getDefault().post(new KeyboardEvent());
    }
}
