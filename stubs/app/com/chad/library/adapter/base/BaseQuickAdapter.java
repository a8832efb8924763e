// Stand-in for BaseQuickAdapter of the BaseRecyclerViewAdapterHelper library (not served by any
// registry here), written for this project from the calls in its adapters and screens.
package com.chad.library.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One row layout per adapter; convert fills a row from its item. While the data list is empty the
 * empty view (if set) is shown as the only row. Load more is asked for when the last item is bound.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int ITEM_VIEW = 0;
    private static final int EMPTY_VIEW = 0x00100555;

    private final int layoutResId;
    private List<T> data;
    private View emptyView;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    /** True from the request until loadMoreComplete / loadMoreFail / loadMoreEnd / setNewData. */
    private boolean loading;
    /** Set by loadMoreEnd: no more requests until setNewData. */
    private boolean loadMoreEnded;
    /** Set by disableLoadMoreIfNotFullPage: no request while every item fits on screen. */
    private boolean skipIfNotFullPage;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return data;
    }

    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Replaces the list (null = empty) and re-arms load more.
     */
    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loading = false;
        loadMoreEnded = false;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        data.addAll(newData);
        // Each change here redraws the whole list, while the library notifies only the inserted
        // range.
        notifyDataSetChanged();
    }

    public void addData(int position, @NonNull T item) {
        data.add(position, item);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loading = false;
        loadMoreEnded = false;
    }

    /** The page asked for has arrived; the next bind of the last item may ask again. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** The page asked for could not be loaded; the next bind of the last item asks again. */
    public void loadMoreFail() {
        // Unlike the library, no failure row with a tap-to-retry is shown.
        loading = false;
    }

    /** There is nothing more to load: no further requests until setNewData. */
    public void loadMoreEnd(boolean gone) {
        // gone is ignored because no load-more row is drawn here; in the library it decides
        // whether an end-of-list row stays visible.
        loading = false;
        loadMoreEnded = true;
    }

    /**
     * From now on a request is skipped while all rows fit in the RecyclerView (nothing to scroll),
     * since a page that does not fill the screen is the last one.
     */
    public void disableLoadMoreIfNotFullPage() {
        skipIfNotFullPage = true;
    }

    private boolean isEmptyViewShown() {
        return data.isEmpty() && emptyView != null;
    }

    @Override
    public int getItemCount() {
        // No header, footer or load-more row is counted, while the library adds these rows to the
        // count.
        return isEmptyViewShown() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyViewShown() ? EMPTY_VIEW : ITEM_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            container.addView(emptyView, new FrameLayout.LayoutParams(
                    lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
            return createBaseViewHolder(container);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        K holder = createBaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    /**
     * RecyclerView binds through here: the empty view needs no binding, item rows go to
     * onBindViewHolder(K, int), which subclasses may override (calling super).
     */
    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull final K holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, p);
                }
            });
        }
        convert(holder, getItem(position));
        if (position == data.size() - 1) {
            requestLoadMore();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Asks once per armed state; the call is posted so that it runs after the current layout pass.
     */
    private void requestLoadMore() {
        if (loadMoreListener == null || loading || loadMoreEnded) {
            return;
        }
        loading = true;
        mainHandler.post(() -> {
            if (!loading || loadMoreEnded || loadMoreListener == null) {
                return;
            }
            if (skipIfNotFullPage && allItemsFit()) {
                loading = false;
                return;
            }
            loadMoreListener.onLoadMoreRequested();
        });
    }

    private boolean allItemsFit() {
        RecyclerView rv = recyclerView;
        // A list that never scrolls itself (laid out whole inside a ScrollView, or a vertical list as
        // tall as its rows) cannot tell: like the library, it asks (all its rows are bound at once,
        // so the pages follow one another).
        RecyclerView.LayoutManager lm = rv == null ? null : rv.getLayoutManager();
        if (lm == null || (!lm.canScrollVertically() && !lm.canScrollHorizontally())
                || lm.canScrollVertically() && rv.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }
        return !rv.canScrollVertically(1) && !rv.canScrollVertically(-1)
                && !rv.canScrollHorizontally(1) && !rv.canScrollHorizontally(-1);
    }
}
