/*
 * Binds LiveActivity's views and click handlers after the base binding has run. The constructor
 * looks up each required view by id, stores it in the activity's field, and keeps its own
 * reference to each clickable view so that unbind can later remove the listener it attached. Each
 * click forwards to one LiveActivity method (chat, guestHome, courseAppointment, contribution,
 * buy, login, see). unbind reverses the work in a fixed order: it clears this binding's target,
 * then the activity's fields, then the listeners, and finally the base binding.
 */
package com.raltevex.bomi.ui.live;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseAliActivity_ViewBinding;

public class LiveActivity_ViewBinding extends BaseAliActivity_ViewBinding {

    /**
     * Doubles as the "still bound" flag: unbind sets it to null, and a second unbind call sees
     * null and throws.
     */
    private LiveActivity target;

    /**
     * Kept only so that unbind can detach the listener set on this view; the activity's own field
     * is nulled separately.
     */
    private View chatView;
    private View guestHomeView;
    private View courseAppointmentView;
    private View contributionView;
    private View buyView;
    private View loginView;
    private View seeView;

    @UiThread
    public LiveActivity_ViewBinding(LiveActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveActivity_ViewBinding(final LiveActivity target, View source) {
        // The base binding runs first, so its fields are set before this class binds its own
        // views.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent, and castView
        // throws if the view is not a RelativeLayout, so a layout change surfaces at bind time
        // rather than as a later null.
        view = Utils.findRequiredView(source, R.id.layout_chat, "field 'layoutChat' and method 'chat'");
        target.layoutChat = Utils.castView(view, R.id.layout_chat, "field 'layoutChat'", RelativeLayout.class);
        chatView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches target.chat()
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chat();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_guest_home, "field 'layoutGuestHome' and method 'guestHome'");
        target.layoutGuestHome = Utils.castView(view, R.id.layout_guest_home, "field 'layoutGuestHome'", RelativeLayout.class);
        guestHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guestHome();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_course_appointment, "field 'layoutCourseAppointment' and method 'courseAppointment'");
        target.layoutCourseAppointment = Utils.castView(view, R.id.layout_course_appointment, "field 'layoutCourseAppointment'", RelativeLayout.class);
        courseAppointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.courseAppointment();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_contribution, "field 'layoutContribution' and method 'contribution'");
        target.layoutContribution = Utils.castView(view, R.id.layout_contribution, "field 'layoutContribution'", RelativeLayout.class);
        contributionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contribution();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_buy, "field 'ivBuy' and method 'buy'");
        target.ivBuy = Utils.castView(view, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buy();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_login, "field 'layoutLogin' and method 'login'");
        target.layoutLogin = Utils.castView(view, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        // These two text views are bound as fields only; no click handler is attached to them.
        target.tvTitleLabel = Utils.findRequiredViewAsType(source, R.id.tv_title_label, "field 'tvTitleLabel'", TextView.class);
        target.tvTitleIn = Utils.findRequiredViewAsType(source, R.id.tv_title_in, "field 'tvTitleIn'", TextView.class);
        // tv_see has a click handler but no field in the activity, so seeView is the only
        // reference this binding holds to it.
        view = Utils.findRequiredView(source, R.id.tv_see, "method 'see'");
        seeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.see();
            }
        });
    }

    @Override
    public void unbind() {
        LiveActivity target = this.target;
        // Calling unbind twice throws instead of failing on the null view references further down.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else, so a call re-entering unbind during the cleanup also
            // hits the "already cleared" branch.
            this.target = null;

            target.layoutChat = null;
            target.layoutGuestHome = null;
            target.layoutCourseAppointment = null;
            target.layoutContribution = null;
            target.ivBuy = null;
            target.layoutLogin = null;
            target.tvTitleLabel = null;
            target.tvTitleIn = null;

            // Detaching each listener drops the anonymous classes' hold on the activity, as they
            // capture target.
            chatView.setOnClickListener(null);
            chatView = null;
            guestHomeView.setOnClickListener(null);
            guestHomeView = null;
            courseAppointmentView.setOnClickListener(null);
            courseAppointmentView = null;
            contributionView.setOnClickListener(null);
            contributionView = null;
            buyView.setOnClickListener(null);
            buyView = null;
            loginView.setOnClickListener(null);
            loginView = null;
            seeView.setOnClickListener(null);
            seeView = null;
            // The base binding is released last, after every field this class owns.
            super.unbind();
        }
    }
}
