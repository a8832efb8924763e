/*
 * Connects GuestMainCommentActivity's six view fields and its two click handlers to views in
 * source, and undoes all of it in unbind. The one-argument constructor binds against the
 * activity's window decor view. Clicks go through DebouncingOnClickListener, which drops clicks
 * that come in rapid succession.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.RoundedImageView;

public class GuestMainCommentActivity_ViewBinding implements Unbinder {
    private GuestMainCommentActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View leftView;
    private View commentView;

    @UiThread
    public GuestMainCommentActivity_ViewBinding(GuestMainCommentActivity activity) {
        // The decor view is the whole window, so every id in the activity's layout can be found
        // from it.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GuestMainCommentActivity_ViewBinding(GuestMainCommentActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // Fails when iv_left is missing; the message names the method that the view serves.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.left();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_comment, "method 'comment'");
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.comment();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GuestMainCommentActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.ivAvatar = null;
        target.tvTeacherName = null;
        target.tvPublishDate = null;
        target.tvContext = null;
        target.rvList = null;

        // Removing the listeners keeps later clicks from calling left or comment on an activity
        // whose fields have already been cleared.
        leftView.setOnClickListener(null);
        leftView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
