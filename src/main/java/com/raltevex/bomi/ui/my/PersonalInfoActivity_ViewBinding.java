/*
 * Connects PersonalInfoActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It then sets click listeners on eight more views, each
 * calling the matching activity method. Those clickable views are kept in fields so that unbind
 * can remove their listeners. unbind clears everything and works only once; a second call throws
 * IllegalStateException. An id missing from the layout makes the required-view lookup fail during
 * construction, with the quoted field or method name in its message.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so it also serves as the flag that says whether
     * unbind has already run.
     */
    private PersonalInfoActivity target;

    /**
     * These views are held only so unbind can detach their listeners. Each listener captures
     * target, so detaching stops clicks from reaching a finished activity.
     */
    private View viewLeft;
    private View viewLogout;
    private View viewAvatar;
    private View viewNickName;
    private View viewSex;
    private View viewBirthday;
    private View viewJob;
    private View viewAddress;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; the lasting reference is the matching field.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        viewLeft = view;
        // DebouncingOnClickListener ignores a rapid repeat click, so a double tap calls the target
        // method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.left();
            }
        });
        // logout only opens the confirmation dialog; the debounce keeps a double tap from opening
        // two dialogs.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'logout'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'avatar'");
        viewAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatar();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_nick_name, "method 'nickName'");
        viewNickName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nickName();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sex, "method 'sex'");
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sex();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_birthday, "method 'birthday'");
        viewBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.birthday();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_job, "method 'job'");
        viewJob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.job();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_address, "method 'address'");
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.address();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local before setting it to null, so the method can mark itself
        // unbound and still clear the activity's fields.
        PersonalInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these activity fields throws NullPointerException.
        target.tvTitle = null;
        target.ivAvatar = null;
        target.tvNickName = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.tvJob = null;
        target.tvAddress = null;

        // Each listener is removed before its reference is dropped, otherwise the view would keep
        // the listener and, through it, the activity.
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewNickName.setOnClickListener(null);
        viewNickName = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewJob.setOnClickListener(null);
        viewJob = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
    }
}
