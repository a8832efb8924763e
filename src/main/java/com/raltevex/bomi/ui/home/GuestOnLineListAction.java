package com.raltevex.bomi.ui.home;

import com.raltevex.bomi.util.AppUtils;

import java.util.List;

import app.model.TeacherProfile;
import app.util.ImageLoader;

import rx.functions.Action1;

/**
 * The raw List cast passes through unchecked element types. The first profile fills the header,
 * as loadTeacherInfo does.
 */
final class GuestOnLineListAction implements  Action1{
  private final GuestOnLineActivity activity;

  private GuestOnLineListAction(GuestOnLineActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(GuestOnLineActivity activity) {
    return new GuestOnLineListAction(activity);
  }

  @Override
  public void call(Object result) {
    List list = (List) result;
    activity.hideProgress();
    if (!AppUtils.isEmpty(list)) {
      TeacherProfile teacher = (TeacherProfile) list.get(0);
      ImageLoader.loadImage(activity.ivAvatar, "http://media.example/online/" + teacher.getMobileIconPath());
      activity.tvName.setText(teacher.getName());
      activity.tvTeacherTypeName.setText(teacher.getTeacherTypeName());
    }
  }
}
