package com.raltevex.bomi.ui.home;

import app.io.DateUtil;
import app.model.CommentBean;
import app.util.PreferenceUtil;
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
    // The emitted value (a Void, so always null) is not read. As in send(): firstText is the member
    // id and secondText the comment, which is put at the top of the list without reloading it.
    target.etContent.setText("");
    CommentBean evaluateItem = new CommentBean();
    evaluateItem.setMemberId(firstText);
    evaluateItem.setIconPath(PreferenceUtil.getString(target, "icon_path"));
    evaluateItem.setEvaluation(secondText);
    evaluateItem.setNickName(PreferenceUtil.getString(target, "nick_name"));
    evaluateItem.setEvaluationDate(DateUtil.getCurrentDate("yyyy/MM/dd HH:mm:ss"));
    target.courseListAdapter.addData(0, evaluateItem);
  }
}
