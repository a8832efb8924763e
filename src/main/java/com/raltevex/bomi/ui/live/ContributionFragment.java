/*
 * Loads the contribution ranking once the view is ready and shows its rows in a vertical list.
 * initRecyclerView must run before loadData because onRankingLoaded writes into the adapter that
 * it creates.
 */
package com.raltevex.bomi.ui.live;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.ui.ContributionAdapter;
import app.api.ApiClient;
import app.model.RankInfo;
import app.response.PageResponse;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseFragment;

public class ContributionFragment extends BaseFragment {
	ContributionAdapter adapter;
	@BindView(R.id.rv_list)
	RecyclerView rvList;

	public static ContributionFragment newInstance() {
		return new ContributionFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_contribution;
	}

	@Override
	protected void onViewReady(View view) {
		initRecyclerView();

		loadData();
	}

	private void loadData() {
		showProgress();
		// The progress indicator shown here is hidden only in onRankingLoaded.
		subscribeUntilDestroy(ApiClient.getContributionList(), this::onRankingLoaded);
	}

	void onRankingLoaded(PageResponse<RankInfo> response) {
		hideProgress();
		adapter.setNewData(response.rows);
	}

	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		rvList.setLayoutManager(layoutManager);
		// Starts with no data; setNewData later replaces the whole list with the response rows.
		adapter = new ContributionAdapter(null);
		rvList.setAdapter(adapter);
	}
}
