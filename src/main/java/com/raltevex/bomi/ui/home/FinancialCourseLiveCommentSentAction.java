/*
 * Rx callback for a sent comment. FinancialCourseLiveActivity.onCommentSent receives the member id
 * and content captured by the factory, together with the stream's Void value.
 */
package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

final class FinancialCourseLiveCommentSentAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  /**
   * Both are fixed at creation and reused on every emission.
   */
  private final String memberId;

  private final String content;

  private FinancialCourseLiveCommentSentAction(FinancialCourseLiveActivity target, String memberId,
      String content) {
    this.target = target;
    this.memberId = memberId;
    this.content = content;
  }

  /**
   * Neither string is checked, so null or empty values reach onCommentSent unchanged. A new
   * comment needs a new instance.
   */
  public static Action1 create(FinancialCourseLiveActivity target, String memberId,
      String content) {
    return new FinancialCourseLiveCommentSentAction(target, memberId, content);
  }

  @Override
  public void call(Object value) {
    // Void has no instances, so the source must emit null. Any other object throws
    // ClassCastException.
    target.onCommentSent(memberId, content, (Void) value);
  }
}
