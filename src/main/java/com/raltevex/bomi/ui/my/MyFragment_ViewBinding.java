/*
 * Wires a MyFragment's views to that fragment. The constructor finds each required view in the
 * given source view, stores five of them in the fragment's fields, and attaches click listeners
 * that forward to the fragment's handler methods. Every clickable view is also kept in a private
 * field here so unbind can detach its listener later. The constructor must run before any handler
 * can fire, and unbind may run only once, after which the fragment's bound fields are null.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.RoundedImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private MyFragment target;

  /**
   * These view fields exist only so unbind can remove their listeners; for avatar, login and
   * register the same object is also stored in the fragment's field.
   */
  private View ivAvatarView;

  private View tvLoginView;

  private View tvRegisterView;

  private View ivSetView;

  private View tvOrderView;

  private View tvWalletView;

  private View tvCourseView;

  private View tvLiveView;

  private View tvHistoryRecordView;

  private View tvMyCollectionView;

  private View tvMyQuestionView;

  private View tvMyVipView;

  private View tvCouponsView;

  private View tvMyMessageView;

  private View tvMyZanView;

  private View tvSysNoticeView;

  /**
   * Every id looked up below must exist in source with the expected class, or construction throws
   * at once with the quoted description naming the field or method that needed it, so a layout
   * that drops one of these views fails here rather than on a later tap.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method: the same view is cast into ivAvatar
    // and also receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'avatar'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    ivAvatarView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick burst
    // of taps reaches avatar() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    // ivVip and tvNickName have no click method, so they are found and cast in one step and get no
    // private field here.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    // From here on each view carries only a click handler and has no field on the fragment, so
    // this binder holds the only reference needed to unbind it.
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'set'");
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.set();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'order'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'wallet'");
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "method 'course'");
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.course();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live, "method 'live'");
    tvLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.live();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_record, "method 'historyRecord'");
    tvHistoryRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.historyRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "method 'myCollection'");
    tvMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_question, "method 'myQuestion'");
    tvMyQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_vip, "method 'myVip'");
    tvMyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupons, "method 'coupons'");
    tvCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.coupons();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_message, "method 'myMessage'");
    tvMyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_zan, "method 'myZan'");
    tvMyZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sys_notice, "method 'sysNotice'");
    tvSysNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sysNotice();
      }
    });
  }

  /**
   * May be called at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binder as cleared, while the local copy keeps the fragment
    // reachable for the field resets below.
    this.target = null;

    // Only the five fields assigned in the constructor are reset here.
    target.ivAvatar = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.ivVip = null;
    target.tvNickName = null;

    // Removing each listener drops the anonymous object that holds the fragment, so the view no
    // longer reaches it; the binder's own view reference is nulled right after.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvLiveView.setOnClickListener(null);
    tvLiveView = null;
    tvHistoryRecordView.setOnClickListener(null);
    tvHistoryRecordView = null;
    tvMyCollectionView.setOnClickListener(null);
    tvMyCollectionView = null;
    tvMyQuestionView.setOnClickListener(null);
    tvMyQuestionView = null;
    tvMyVipView.setOnClickListener(null);
    tvMyVipView = null;
    tvCouponsView.setOnClickListener(null);
    tvCouponsView = null;
    tvMyMessageView.setOnClickListener(null);
    tvMyMessageView = null;
    tvMyZanView.setOnClickListener(null);
    tvMyZanView = null;
    tvSysNoticeView.setOnClickListener(null);
    tvSysNoticeView = null;
  }
}
