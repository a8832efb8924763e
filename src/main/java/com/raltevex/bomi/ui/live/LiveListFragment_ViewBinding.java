/*
 * Binds LiveListFragment's views after the base binding: four fields as plain views and two,
 * tv_in_live and iv_buy, also as click targets that call inLive and buy. The clickable views are
 * kept here so unbind can detach their listeners before clearing the fragment's fields and
 * releasing the base binding.
 */
package com.raltevex.bomi.ui.live;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseAliFragment_ViewBinding;

public class LiveListFragment_ViewBinding extends BaseAliFragment_ViewBinding {

    private LiveListFragment target;

    /**
     * Held only so unbind can remove the click listener; the fragment's tvInLive field is cleared
     * separately.
     */
    private View tvInLiveView;
    private View ivBuyView;

    @UiThread
    public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
        // The base binding runs first and binds its own views before this class adds the page's
        // views.
        super(target, source);

        this.target = target;

        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // findRequiredView throws with the quoted description if the id is missing, and castView
        // throws if the view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_in_live, "field 'tvInLive' and method 'inLive'");
        target.tvInLive = Utils.castView(view, R.id.tv_in_live, "field 'tvInLive'", TextView.class);
        tvInLiveView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens LiveActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inLive();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_buy, "field 'ivBuy' and method 'buy'");
        target.ivBuy = Utils.castView(view, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
        ivBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buy();
            }
        });
        // Bound by type only; the fragment shows or hides it depending on the channel id.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LiveListFragment target = this.target;
        // A second unbind finds target null and throws instead of failing on the view references
        // below.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so any later unbind call hits the "already cleared" branch.
            this.target = null;

            target.layoutContainer = null;
            target.rvList = null;
            target.tvTip = null;
            target.tvInLive = null;
            target.ivBuy = null;
            target.container = null;

            // Removing the listeners drops the anonymous classes' references to the fragment,
            // which they capture as target.
            tvInLiveView.setOnClickListener(null);
            tvInLiveView = null;
            ivBuyView.setOnClickListener(null);
            ivBuyView = null;
            // The base binding is released last, after all the fields this class set.
            super.unbind();
        }
    }
}
