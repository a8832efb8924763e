/*
 * Binds a view click to HistoryRecordActivity.deleteRecords, passing the list captured when the
 * listener was created.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

import java.util.List;

final class HistoryRecordViewClickListener implements View.OnClickListener {
  private final HistoryRecordActivity target;
  /**
   * The same list reference is used for every click, so later changes to that list by its owner
   * show up in what deleteRecords receives.
   */
  private final List items;

  private HistoryRecordViewClickListener(HistoryRecordActivity target, List items) {
    this.target = target;
    this.items = items;
  }

  public static View.OnClickListener create(HistoryRecordActivity target, List items) {
    return new HistoryRecordViewClickListener(target, items);
  }

  @Override
  public void onClick(View view) {
    target.deleteRecords(items);
  }
}
