/*
 * Hosts a live channel screen with optional video playback, an announcement bar, a login prompt
 * and four tabs. Three of the tabs swap fragments in R.id.main_content. initViews reads the
 * channel from the intent, creates all three fragments up front, adds the chat fragment and marks
 * its tab, then refreshes the login prompt and loads announcements. A tab click hides the current
 * fragment and shows or adds the target one, so fragments keep their state across switches. Login
 * and logout events refresh the prompt; the guest tab opens another activity instead of a
 * fragment.
 */
package com.raltevex.bomi.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.TipDialogFragment;
import com.raltevex.bomi.ui.base.BaseAliActivity;
import com.raltevex.bomi.ui.home.BannerActivity;
import com.raltevex.bomi.ui.home.GuestOnLineActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.util.AppUtils;

import app.api.ApiClient;
import event.LoginEvent;
import event.LogoutEvent;
import app.model.Announcement;
import app.model.TeacherInfo;
import app.model.LiveChannel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class LiveActivity extends BaseAliActivity {
	@BindView(R.id.layout_chat)
	RelativeLayout layoutChat;
	@BindView(R.id.layout_guest_home)
	RelativeLayout layoutGuestHome;
	@BindView(R.id.layout_course_appointment)
	RelativeLayout layoutCourseAppointment;
	@BindView(R.id.layout_contribution)
	RelativeLayout layoutContribution;
	@BindView(R.id.iv_buy)
	ImageView ivBuy;
	@BindView(R.id.layout_login)
	RelativeLayout layoutLogin;
	@BindView(R.id.tv_title_in)
	TextView tvTitleIn;
	@BindView(R.id.tv_title_label)
	TextView tvTitleLabel;
	/**
	 * Read from the "object" extra set by createIntent; passed to the chat and course fragments
	 * and used for the guest lookup.
	 */
	private LiveChannel channel;
	/**
	 * The fragment now visible in main_content; switchFragment hides it, so it must be reassigned
	 * after every switch.
	 */
	private Fragment currentFragment;
	private ChatFragment chatFragment;
	private CourseAppointmentFragment courseFragment;
	private ContributionFragment contributionFragment;
	/**
	 * Body of the first announcement; it stays null until onAnnouncementsLoaded sets it, and see
	 * shows it only when it is non-empty.
	 */
	String content;

	public static Intent createIntent(Context context, LiveChannel channel) {
		Intent intent = new Intent(context, LiveActivity.class);
		intent.putExtra("object", channel);
		return intent;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_live;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setEventBusEnabled(true);

		readIntent();

		// When getIsSaLong is "1", the RTMP URL is played and the buy button hidden; otherwise the
		// buy button shows and no video starts here.
		if ("1".equals(channel.getIsSaLong())) {
			playLocalVideo(channel.getRtmpUrl());

			ivBuy.setVisibility(View.GONE);
		} else {
			ivBuy.setVisibility(View.VISIBLE);
		}

		chatFragment = ChatFragment.newInstance(channel);
		courseFragment = CourseAppointmentFragment.newInstance(channel);
		contributionFragment = ContributionFragment.newInstance();

		// Chat becomes selected and non-clickable, so tapping the active tab again does nothing.
		selectTab(layoutChat);

		currentFragment = chatFragment;
		// Chat is added here directly, so later switches back to it find it already added and only
		// show it.
		getSupportFragmentManager().beginTransaction().add(R.id.main_content, currentFragment).commit();

		updateLoginView();

		loadAnnouncement();
	}

	private void loadAnnouncement() {
		showProgress();
		subscribeUntilDestroy(ApiClient.getAnnouncementList(), this::onAnnouncementsLoaded);
	}

	void onAnnouncementsLoaded(List<Announcement> list) {
		hideProgress();
		// An empty or missing list leaves the bar text unchanged and content null.
		if (!AppUtils.isEmpty(list)) {
			Announcement announcement = list.get(0);
			// A colon is appended to the label, so a label "News" displays as "News:".
			tvTitleLabel.setText(announcement.getTitleLabel() + ":");
			tvTitleIn.setText(announcement.getTitle());
			content = announcement.getContent();
		}
	}

	private void readIntent() {
		channel = (LiveChannel) getIntent().getSerializableExtra("object");
	}

	@OnClick(R.id.layout_login)
	public void login() {
		startActivity(new Intent(this, LoginActivity.class));
	}

	@OnClick(R.id.layout_chat)
	public void chat() {
		selectTab(layoutChat);

		switchFragment(currentFragment, chatFragment);
		currentFragment = chatFragment;
	}

	/**
	 * This tab changes neither the selected tab nor the fragment; it fetches the channel's guests
	 * and opens the first guest's page.
	 */
	@OnClick(R.id.layout_guest_home)
	public void guestHome() {
		showProgress();

		subscribeUntilDestroy(ApiClient.getGuestList(channel.getChannelId()), this::onGuestsLoaded);
	}

	void onGuestsLoaded(List<TeacherInfo> list) {
		hideProgress();
		// A channel without guests has no guest home to open.
		if (!AppUtils.isEmpty(list)) {
			startActivity(GuestOnLineActivity.newIntent(this, list.get(0).getTeacherId()));
		}
	}

	@OnClick(R.id.layout_course_appointment)
	public void courseAppointment() {
		selectTab(layoutCourseAppointment);

		switchFragment(currentFragment, courseFragment);
		currentFragment = courseFragment;
	}

	@OnClick(R.id.layout_contribution)
	public void contribution() {
		selectTab(layoutContribution);

		switchFragment(currentFragment, contributionFragment);
		currentFragment = contributionFragment;
	}

	/**
	 * A null argument makes this a no-op. A fragment not yet added is added to main_content, and
	 * an added one is only shown, so it keeps its views and loaded data. The previous fragment is
	 * hidden, never removed. commitAllowingStateLoss lets the switch commit even after the state
	 * is saved, but that change can then be lost on restore.
	 */
	public void switchFragment(Fragment from, Fragment to) {
		if (from == null || to == null) {
			return;
		}

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (!to.isAdded()) {
			transaction.hide(from).add(R.id.main_content, to).commitAllowingStateLoss();
		} else {
			transaction.hide(from).show(to).commitAllowingStateLoss();
		}
	}

	private void setTabState(View tab, boolean selected, boolean clickable) {
		tab.setSelected(selected);
		tab.setClickable(clickable);
	}

	/**
	 * The chosen tab becomes selected and non-clickable and the other three become unselected and
	 * clickable; a view that is not one of the four changes nothing.
	 */
	private void selectTab(View layout) {
		if (layout == layoutChat) {
			setTabState(layoutChat, true, false);
			setTabState(layoutGuestHome, false, true);
			setTabState(layoutCourseAppointment, false, true);
			setTabState(layoutContribution, false, true);
		} else if (layout == layoutGuestHome) {
			setTabState(layoutChat, false, true);
			setTabState(layoutGuestHome, true, false);
			setTabState(layoutCourseAppointment, false, true);
			setTabState(layoutContribution, false, true);
		} else if (layout == layoutCourseAppointment) {
			setTabState(layoutChat, false, true);
			setTabState(layoutGuestHome, false, true);
			setTabState(layoutCourseAppointment, true, false);
			setTabState(layoutContribution, false, true);
		} else if (layout == layoutContribution) {
			setTabState(layoutChat, false, true);
			setTabState(layoutGuestHome, false, true);
			setTabState(layoutCourseAppointment, false, true);
			setTabState(layoutContribution, true, false);
		}
	}

	@OnClick(R.id.iv_buy)
	public void buy() {
		startActivity(new Intent(this, BannerActivity.class));
	}

	/**
	 * The login prompt is visible only while the user is logged out; the event handlers below call
	 * this again whenever that changes.
	 */
	private void updateLoginView() {
		if (ApiClient.isLoggedIn(this)) {
			layoutLogin.setVisibility(View.GONE);
		} else {
			layoutLogin.setVisibility(View.VISIBLE);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(LoginEvent event) {
		updateLoginView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLogoutEvent(LogoutEvent event) {
		updateLoginView();
	}

	/**
	 * A logged-out user is sent to LoginActivity. A logged-in user sees the announcement body in a
	 * tip dialog, but only once it has loaded with non-empty content.
	 */
	@OnClick(R.id.tv_see)
	public void see() {
		if (!ApiClient.isLoggedIn(this)) {
			startActivity(new Intent(this, LoginActivity.class));
			return;
		}

		if (!TextUtils.isEmpty(content)) {
			TipDialogFragment.newInstance(getSupportFragmentManager(), content, null);
		}
	}
}
