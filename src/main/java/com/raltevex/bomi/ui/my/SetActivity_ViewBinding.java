/*
 * Connects SetActivity to its layout: the constructor looks up each view by id, stores it in the
 * activity's fields and attaches listeners that forward taps and switch changes to the activity's
 * handler methods. Views that carry a listener are also kept in private fields, because unbind
 * needs them to detach the listeners even when the activity has no field for that view.
 * Construction must happen after the layout is set, since every lookup is required and fails on a
 * missing id. unbind may be called once and clears both the activity fields and the listeners.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private SetActivity target;

    /**
     * Each of these holds a view with a listener attached in the constructor, kept only so unbind
     * can reset it; the activity never sees these references.
     */
    private View viewSwitchReceiveMsg;
    private View viewCleanCache;
    private View viewBomiVersion;
    private View viewAbout;
    private View viewLeft;
    private View viewTelCustomerService;
    private View viewFeedback;
    private View viewProblem;
    private View viewDoNotDisturb;
    private View viewShare;

    @UiThread
    public SetActivity_ViewBinding(SetActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field or method when
        // the id is absent; the description strings exist only for that message.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.switchSettingsNet = Utils.findRequiredViewAsType(source, R.id.switch_settings_net, "field 'switchSettingsNet'", Switch.class);
        // This view is both a field and a listener target. It is looked up once as a plain View,
        // cast with castView to check the Switch type, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.switch_settings_receive_msg, "field 'switchSettingsReceiveMsg' and method 'setSwitchSettingsPush'");
        target.switchSettingsReceiveMsg = Utils.castView(view, R.id.switch_settings_receive_msg, "field 'switchSettingsReceiveMsg'", Switch.class);
        viewSwitchReceiveMsg = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setSwitchSettingsPush(buttonView, isChecked);
            }
        });
        target.tvCleanCache = Utils.findRequiredViewAsType(source, R.id.tv_clean_cache, "field 'tvCleanCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_clean_cache, "field 'layoutCleanCache' and method 'cleanCache'");
        target.layoutCleanCache = Utils.castView(view, R.id.layout_clean_cache, "field 'layoutCleanCache'", FrameLayout.class);
        viewCleanCache = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap opens one dialog or screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cleanCache();
            }
        });
        target.tvBomiVersion = Utils.findRequiredViewAsType(source, R.id.tv_bomi_version, "field 'tvBomiVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_bomi_version, "field 'layoutBomiVersion' and method 'version'");
        target.layoutBomiVersion = Utils.castView(view, R.id.layout_bomi_version, "field 'layoutBomiVersion'", FrameLayout.class);
        viewBomiVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.version();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_about, "field 'layoutAbout' and method 'about'");
        target.layoutAbout = Utils.castView(view, R.id.layout_about, "field 'layoutAbout'", FrameLayout.class);
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.about();
            }
        });
        // The back icon and the rows below have no activity field, so only the private reference
        // tracks each of them for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.left();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_tel_customer_service, "method 'telCustomerService'");
        viewTelCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.telCustomerService();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'feedBack'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_problem, "method 'problem'");
        viewProblem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.problem();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_do_not_disturb, "method 'doNotDisturb'");
        viewDoNotDisturb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doNotDisturb();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_share, "method 'share'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetActivity target = this.target;
        // A second call throws because target is already null. It is nulled first, so the check
        // holds even if a later line throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to views of the old layout.
        target.root = null;
        target.tvTitle = null;
        target.switchSettingsNet = null;
        target.switchSettingsReceiveMsg = null;
        target.tvCleanCache = null;
        target.layoutCleanCache = null;
        target.tvBomiVersion = null;
        target.layoutBomiVersion = null;
        target.layoutAbout = null;

        ((CompoundButton) viewSwitchReceiveMsg).setOnCheckedChangeListener(null);
        viewSwitchReceiveMsg = null;
        viewCleanCache.setOnClickListener(null);
        viewCleanCache = null;
        viewBomiVersion.setOnClickListener(null);
        viewBomiVersion = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewTelCustomerService.setOnClickListener(null);
        viewTelCustomerService = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewProblem.setOnClickListener(null);
        viewProblem = null;
        viewDoNotDisturb.setOnClickListener(null);
        viewDoNotDisturb = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
