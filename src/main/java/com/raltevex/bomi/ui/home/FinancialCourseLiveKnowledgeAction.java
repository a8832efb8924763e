/*
 * Passes each Rx emission, cast to PageResponse, to FinancialCourseLiveActivity.onKnowledgeLoaded.
 * The factory fixes the activity, and the action holds it strongly for its whole lifetime.
 */
package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Each PageResponse action for this activity differs only in the method it calls. Swapping two of
 * them still compiles without error.
 */
final class FinancialCourseLiveKnowledgeAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveKnowledgeAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveKnowledgeAction(target);
  }

  @Override
  public void call(Object response) {
    // A value that is not a PageResponse throws ClassCastException; null reaches the handler.
    target.onKnowledgeLoaded((PageResponse) response);
  }
}
