/*
 * Shows news items as banner pages in a ViewPager. Each page is inflated once per position and
 * cached; every instantiateItem then gives it the item's picture and a click that opens the news
 * detail. setData swaps the list, and getItemPosition makes the pager drop and rebuild every page,
 * which reuses the cached views.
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
import com.raltevex.bomi.ui.mid.NewsDetailActivity;

import java.util.List;

import app.model.News;
import app.util.ImageLoader;

/**
 * Banner of the news screen: one page per banner news item, showing its picture from the server.
 */
public class BannerPagerAdapter extends PagerAdapter {
    private List<News> items;
    Context context;
    /**
     * Page views keyed by position, inflated once and reused by later instantiateItem calls.
     */
    private SparseArray<View> viewCache;

    public BannerPagerAdapter(Context context) {
        this.context = context;
        viewCache = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // The view stays cached, so a later instantiateItem can attach it again.
        view.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewCache.get(position);
        if (view == null) {
            // The view is inflated without a parent; addView below attaches it.
            view = LayoutInflater.from(context).inflate(R.layout.item_home_vp, null);
            viewCache.put(position, view);
        }

        // The item is captured by the click listener. The listener is replaced on every rebuild,
        // so it always opens the item that is now at this position.
        final News item = items.get(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        // The relative icon path is joined to a fixed image host; a null path becomes the text
        // "null" in the URL.
        ImageLoader.loadImage(imageView, "http://api.example/online/" + item.getMobileIconPath());
        // A banner opens its news item, like a row of the news list.
        view.setOnClickListener(v -> context.startActivity(
                NewsDetailActivity.createIntent(context, item.getNewsId())));
        container.addView(view);
        return view;
    }

    // Forces every page to be rebuilt when the data changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setData(List<News> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
