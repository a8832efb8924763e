/*
 * Handles a tap on a home banner page, using the adapter, page position and banner item captured
 * when the page was built.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.raltevex.bomi.ui.home.BannerActivity;
import com.raltevex.bomi.util.AppUtils;

import app.model.BannerItem;

final class BannerClickListener implements View.OnClickListener {

    private final HomeBannerPagerAdapter adapter;
    private final int position;
    private final BannerItem banner;

    private BannerClickListener(HomeBannerPagerAdapter adapter, int position, BannerItem banner) {
        this.adapter = adapter;
        this.position = position;
        this.banner = banner;
    }

    public static View.OnClickListener create(HomeBannerPagerAdapter adapter, int position, BannerItem banner) {
        return new BannerClickListener(adapter, position, banner);
    }

    // The first page opens the banner screen, the others open the banner's url
    @Override
    public void onClick(View v) {
        if (position == 0) {
            // Uses the adapter's context field, so the adapter must still hold a usable context
            // when the tap happens.
            adapter.context.startActivity(new Intent(adapter.context, BannerActivity.class));
        } else {
            // From position 1 onward the banner's own url is opened; the banner item is not read
            // on the first page.
            AppUtils.openUrl(adapter.context, banner.getUrl());
        }
    }
}
