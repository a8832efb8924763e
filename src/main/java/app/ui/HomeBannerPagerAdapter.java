/*
 * Shows local banner drawables as ViewPager pages. Each position's view is inflated once and
 * cached. instantiateItem attaches it, sets the item's drawable as the image background and
 * installs a click listener from BannerClickListener. setItems replaces the list, and
 * getItemPosition makes every page rebuild from the new list.
 */
package app.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltevex.bomi.R;

import app.model.BannerItem;

import java.util.List;

/**
 * Pages depend only on items and the view cache, and items is filled after construction, so
 * getCount is 0 until setItems is called.
 */
public class HomeBannerPagerAdapter extends PagerAdapter {
    private List<BannerItem> items;
    Context context;
    /**
     * Page views keyed by position, inflated once and reused by later instantiateItem calls.
     */
    private SparseArray<View> viewCache;

    public HomeBannerPagerAdapter(Context context) {
        this.context = context;
        viewCache = new SparseArray<>();
    }

    @Override
    public int getCount() {
        // Zero pages until setItems is given a non-null list.
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // Each page object is the page view itself, as returned by instantiateItem.
        return v == o;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // This only detaches the view; it stays in viewCache for reuse.
        view.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached view can only be added again because destroyItem removed it from the container
        // first.
        View view = viewCache.get(position);
        if (view == null) {
            // Inflated without a parent; the container receives it through addView below.
            view = LayoutInflater.from(context).inflate(R.layout.item_home_vp, null);
            viewCache.put(position, view);
        }

        BannerItem item = items.get(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        // The resource id is set as the background, so the drawable is stretched to the view
        // bounds rather than set as the image source.
        imageView.setBackgroundResource(item.getRsId());
        // A new listener is made on each bind, carrying this adapter, the position and the item.
        view.setOnClickListener(BannerClickListener.create(this, position, item));
        container.addView(view);
        return view;
    }

    // Forces every page to be rebuilt when the data changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setItems(List<BannerItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
