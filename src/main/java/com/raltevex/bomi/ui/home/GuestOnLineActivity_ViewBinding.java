/*
 * Connects GuestOnLineActivity's seven view fields and its back-button handler to views in source,
 * and undoes all of it in unbind. The one-argument constructor binds against the activity's window
 * decor view. The back click goes through DebouncingOnClickListener, which drops clicks that come
 * in rapid succession.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class GuestOnLineActivity_ViewBinding implements Unbinder {
    private GuestOnLineActivity target;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View leftView;

    @UiThread
    public GuestOnLineActivity_ViewBinding(GuestOnLineActivity activity) {
        // Binds against the whole window, so every id in the activity's layout can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GuestOnLineActivity_ViewBinding(GuestOnLineActivity target, View source) {
        this.target = target;

        View view;
        // root is bound as a plain View with no type check, because the field is declared as View.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTeacherTypeName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_type_name, "field 'tvTeacherTypeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.left();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GuestOnLineActivity target = this.target;
        // target is nulled on the first unbind, so any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.root = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.content = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvTeacherTypeName = null;

        // Removing the listener keeps a later click from calling left after the fields have been
        // cleared.
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
