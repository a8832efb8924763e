/*
 * Shows a channel's courses for one chosen week in a four-column grid, with five week tabs and a
 * period note. onViewReady reads the channel, builds the grid, then loads week "1". loadWeek
 * fetches that week's courses and also the live period, while a tab click reloads only the
 * courses. loadSchedule selects the tab before making the request, so the tab follows the click
 * even if the request fails.
 */
package com.raltevex.bomi.ui.live;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.CourseAppointmentAdapter;
import app.api.ApiClient;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseFragment;
import app.model.CourseAppointment;
import app.model.LiveChannel;
import app.model.LiveSchedule;
import app.response.PageResponse;
import app.util.ToastUtil;

import java.util.List;

public class CourseAppointmentFragment extends BaseFragment {
	CourseAppointmentAdapter adapter;
	@BindView(R.id.rv_list)
	RecyclerView rvList;
	@BindView(R.id.tv_week1)
	TextView tvWeek1;
	@BindView(R.id.tv_week2)
	TextView tvWeek2;
	@BindView(R.id.tv_week3)
	TextView tvWeek3;
	@BindView(R.id.tv_week4)
	TextView tvWeek4;
	@BindView(R.id.tv_week5)
	TextView tvWeek5;
	@BindView(R.id.tv_live_channel_period)
	TextView tvLiveChannelPeriod;
	/**
	 * Restored from the "object" argument; its channel id goes to getCourseList on every schedule
	 * load.
	 */
	private LiveChannel channel;

	public static CourseAppointmentFragment newInstance(LiveChannel channel) {
		CourseAppointmentFragment fragment = new CourseAppointmentFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("object", channel);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_course_appointment;
	}

	@Override
	protected void onViewReady(View view) {
		readArguments();

		initRecyclerView();

		loadWeek("1");
	}

	private void loadWeek(String week) {
		loadSchedule(week);

		subscribeUntilDestroy(ApiClient.getLivePeriod(), this::onPeriodLoaded);
	}

	/**
	 * Only the first schedule is used; its begin and end days, joined by "-", follow the fixed
	 * prefix.
	 */
	void onPeriodLoaded(List<LiveSchedule> list) {
		LiveSchedule schedule = list.get(0);
		tvLiveChannelPeriod.setText("\u6ce8\uff1a\u622a\u81f3\u65f6\u95f4" + schedule.getDayBegin() + "-"
				+ schedule.getDayEnd());
	}

	private void loadSchedule(String week) {
		selectWeekTab(week);

		showProgress();
		subscribeUntilDestroy(ApiClient.getCourseList(channel.getChannelId(), week),
				this::onScheduleLoaded);
	}

	/**
	 * Only code "200" replaces the grid rows; any other code keeps the previous rows and shows the
	 * server's message as a toast.
	 */
	void onScheduleLoaded(PageResponse<CourseAppointment> response) {
		hideProgress();
		if ("200".equals(response.code)) {
			adapter.setNewData(response.rows);
		} else {
			ToastUtil.showToast(getActivity(), response.message);
		}
	}

	/**
	 * For "1" to "5", exactly one tab ends up selected; for example "3" selects tvWeek3 and clears
	 * the other four. Any other value leaves every tab as it was.
	 */
	private void selectWeekTab(String week) {
		switch (week) {
		case "1":
			tvWeek1.setSelected(true);
			tvWeek2.setSelected(false);
			tvWeek3.setSelected(false);
			tvWeek4.setSelected(false);
			tvWeek5.setSelected(false);
			break;
		case "2":
			tvWeek1.setSelected(false);
			tvWeek2.setSelected(true);
			tvWeek3.setSelected(false);
			tvWeek4.setSelected(false);
			tvWeek5.setSelected(false);
			break;
		case "3":
			tvWeek1.setSelected(false);
			tvWeek2.setSelected(false);
			tvWeek3.setSelected(true);
			tvWeek4.setSelected(false);
			tvWeek5.setSelected(false);
			break;
		case "4":
			tvWeek1.setSelected(false);
			tvWeek2.setSelected(false);
			tvWeek3.setSelected(false);
			tvWeek4.setSelected(true);
			tvWeek5.setSelected(false);
			break;
		case "5":
			tvWeek1.setSelected(false);
			tvWeek2.setSelected(false);
			tvWeek3.setSelected(false);
			tvWeek4.setSelected(false);
			tvWeek5.setSelected(true);
			break;
		default:
			break;
		}
	}

	private void readArguments() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			channel = (LiveChannel) bundle.getSerializable("object");
		}
	}

	private void initRecyclerView() {
		// Four items per row, and vertical scrolling is turned off so the grid itself never
		// scrolls.
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		rvList.setLayoutManager(layoutManager);
		adapter = new CourseAppointmentAdapter(null);
		rvList.setAdapter(adapter);
	}

	/**
	 * A tab click calls loadSchedule directly, so unlike the first load it does not refetch the
	 * period.
	 */
	@OnClick(R.id.tv_week1)
	public void week1() {
		loadSchedule("1");
	}

	@OnClick(R.id.tv_week2)
	public void week2() {
		loadSchedule("2");
	}

	@OnClick(R.id.tv_week3)
	public void week3() {
		loadSchedule("3");
	}

	@OnClick(R.id.tv_week4)
	public void week4() {
		loadSchedule("4");
	}

	@OnClick(R.id.tv_week5)
	public void week5() {
		loadSchedule("5");
	}
}
