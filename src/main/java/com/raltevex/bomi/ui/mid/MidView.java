/*
 * Inflates a panel of shortcut buttons into itself and handles all its clicks in one onClick,
 * switching on the view id. Tapping the panel root calls mid() on the hosting MainActivity. The
 * other buttons open the hot guest screen, the teacher screen or the lecture list, or call
 * AppUtils.openQqChat with a fixed string. All three constructors run the same setup, so the view
 * works whether it is built in code or inflated from XML.
 */
package com.raltevex.bomi.ui.mid;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.home.HotGuestActivity;
import com.raltevex.bomi.ui.home.TeacherDescMoreActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import app.api.ApiClient;
import com.raltevex.bomi.util.AppUtils;

public class MidView extends RelativeLayout implements View.OnClickListener {
    public MidView(Context context) {
        super(context);
        initView(context);
    }

    public MidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MidView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(final Context context) {
        // Passing this as the root attaches the layout to this view, so the returned view is this
        // layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_mid, this);
        view.findViewById(R.id.root).setOnClickListener(this);

        view.findViewById(R.id.iv_guest_option).setOnClickListener(this);
        view.findViewById(R.id.iv_teacher).setOnClickListener(this);
        view.findViewById(R.id.iv_lecture).setOnClickListener(this);
        view.findViewById(R.id.iv_customer).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();

        switch (v.getId()) {
            // Requires the view's context to be a MainActivity; any other host makes this cast
            // throw.
            case R.id.root:
                ((MainActivity)context).mid();
                break;

            case R.id.iv_guest_option:
                context.startActivity(new Intent(context, HotGuestActivity.class));
                break;

            case R.id.iv_teacher:
                context.startActivity(new Intent(context, TeacherDescMoreActivity.class));
                break;

            case R.id.iv_lecture:
                // Signed-out users are sent to the login screen instead of the lecture list.
                if (ApiClient.isLoggedIn(context)) {
                    context.startActivity(new Intent(context, LectureActivity.class));
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;

            case R.id.iv_customer:
                AppUtils.openQqChat(context, "1234567890");
                break;

            default:
                break;
        }
    }
}
