/*
 * Shows a list of market quotes as ViewPager pages, one BankIndexView each. Each view is created
 * once per position and kept in a cache. This lets setItems push new quotes into existing pages
 * without rebuilding them, and lets instantiateItem reuse the cached view when the pager brings a
 * page back.
 */
package app.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.raltevex.bomi.ui.home.BankIndexView;

import java.util.List;

import app.model.ProductQuote;

/**
 * Live quotes, one BankIndexView page per quote.
 */
public class BankIndexAdapter extends PagerAdapter {
    private List<ProductQuote> items;
    Context context;
    /**
     * Page views keyed by position, so a refresh updates the quotes in place.
     */
    private SparseArray<BankIndexView> viewCache;

    public BankIndexAdapter(Context context) {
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
        return v == o;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // The view stays in viewCache after it is removed, so instantiateItem can add it again
        // later.
        view.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BankIndexView view = viewCache.get(position);
        if (view == null) {
            view = new BankIndexView(context);
            view.setGravity(Gravity.CENTER_VERTICAL);
            viewCache.put(position, view);
        }
        view.setData(items.get(position));
        container.addView(view);
        return view;
    }

    /**
     * Called every few seconds with the same quote list; pages already made are updated in place.
     */
    public void setItems(List<ProductQuote> items) {
        this.items = items;
        for (int i = 0; i < viewCache.size(); i++) {
            // Cached pages whose position lies beyond the new list are skipped. For example, when
            // only 4 quotes arrive, page 5 keeps its old quote until it is reused.
            if (viewCache.keyAt(i) < items.size()) {
                viewCache.valueAt(i).setData(items.get(viewCache.keyAt(i)));
            }
        }
        // This updates the page count. Since getItemPosition is not overridden, it keeps the
        // default that reports pages as unchanged, so existing pages stay in place and are not
        // recreated.
        notifyDataSetChanged();
    }
}
