/*
 * Connects a MainActivity to its view tree. The constructor fills the eight @BindView fields and
 * routes clicks on six views to home, course, mid, live, my and keyboard. Each clicked view is
 * kept in its own field so unbind can detach its listener. Five views are both a field and a click
 * target, so one lookup serves both and castView checks the type. unbind may run once; a second
 * call throws.
 */
package com.raltevex.bomi.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.mid.MidView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View homeTabView;
    private View courseTabView;
    private View midButtonView;
    private View liveTabView;
    private View myTabView;
    private View keyboardView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Defaults the search root to the decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // view is reused for each lookup; the per-view fields keep the views needed later by
        // unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'home'");
        // castView throws if the view found for tv_home is not a TextView, with the field name in
        // the message.
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        homeTabView = view;
        // Each listener is an anonymous class that captures target, so the view holds a reference
        // to the activity until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.home();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'course'");
        target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
        courseTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.course();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mid, "field 'ivMid' and method 'mid'");
        target.ivMid = Utils.castView(view, R.id.iv_mid, "field 'ivMid'", ImageView.class);
        midButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.mid();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_live, "field 'tvLive' and method 'live'");
        target.tvLive = Utils.castView(view, R.id.tv_live, "field 'tvLive'", TextView.class);
        liveTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.live();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'my'");
        target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
        myTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.my();
            }
        });
        // viewLine is declared as a plain View, so it needs no type check.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.viewMid = Utils.findRequiredViewAsType(source, R.id.view_mid, "field 'viewMid'", MidView.class);
        // iv_keyboard has no field in MainActivity, only a click method, so the view is kept here
        // only for unbind.
        view = Utils.findRequiredView(source, R.id.iv_keyboard, "method 'keyboard'");
        keyboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.keyboard();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a second unbind throws instead of working on
        // already-cleared fields.
        this.target = null;

        target.tvHome = null;
        target.tvCourse = null;
        target.ivMid = null;
        target.tvLive = null;
        target.tvMy = null;
        target.viewLine = null;
        target.layoutBottom = null;
        target.viewMid = null;

        // Removing the listeners drops the views' references to the activity that each anonymous
        // listener holds.
        homeTabView.setOnClickListener(null);
        homeTabView = null;
        courseTabView.setOnClickListener(null);
        courseTabView = null;
        midButtonView.setOnClickListener(null);
        midButtonView = null;
        liveTabView.setOnClickListener(null);
        liveTabView = null;
        myTabView.setOnClickListener(null);
        myTabView = null;
        keyboardView.setOnClickListener(null);
        keyboardView = null;
    }
}
