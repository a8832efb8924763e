package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

final class FinancialCourseLiveTextAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  /**
   * Both texts are fixed at creation and reused on every emission.
   */
  private final String firstText;

  private final String secondText;

  private FinancialCourseLiveTextAction(FinancialCourseLiveActivity target, String firstText,
      String secondText) {
    this.target = target;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static Action1 create(FinancialCourseLiveActivity target, String firstText,
      String secondText) {
    return new FinancialCourseLiveTextAction(target, firstText, secondText);
  }

  @Override
  public void call(Object value) {
    // Void has no instances, so the source must emit null. Any other object throws
    // ClassCastException.
    target.onCommentSent(firstText, secondText, (java.lang.Void) value);
  }
}
