package com.raltevex.bomi.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards pull-to-refresh to the activity's refresh and keeps the activity referenced for as long
 * as it lives.
 */
final class ExchangeSpecialRefreshListener implements  SwipeRefreshLayout.OnRefreshListener{
  private final ExchangeSpecialActivity activity;

  private ExchangeSpecialRefreshListener(ExchangeSpecialActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(ExchangeSpecialActivity activity) {
    return new ExchangeSpecialRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refresh();
  }
}
