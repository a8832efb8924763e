/*
 * Builds one row per Order, filling a LinearLayout with one inflated item_order_detail line per
 * course. The edit flag and each course's check state are read on every bind. A tap writes the new
 * state straight into the Order.Item, so it survives scrolling and notifyDataSetChanged.
 * setEditMode is the only way the flag changes.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.Order;
import app.util.ImageLoader;

/**
 * One row per order with one line per course in it. In edit mode each course line shows a check
 * box; its state lives in Order.Item, where the screen collects the checked ids.
 */
public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    /**
     * When true every course line shows its check box; changed only through setEditMode.
     */
    private boolean editMode;

    public OrderListAdapter(@Nullable List<Order> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder help, Order item) {
        help.setText(R.id.tv_order_id, item.getOrderId());

        LinearLayout layoutItems = help.getView(R.id.layout_items);
        // Rebuilt on every bind, so a recycled row shows only this order's courses.
        layoutItems.removeAllViews();
        // A null course list leaves the container empty, because the old lines were already
        // removed above.
        if (item.getList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(layoutItems.getContext());
        for (Order.Item course : item.getList()) {
            // The line is inflated with the container as parent only for its layout params, and is
            // not attached yet. addView at the end of the loop adds each line exactly once.
            View line = inflater.inflate(R.layout.item_order_detail, layoutItems, false);
            ImageView ivIcon = line.findViewById(R.id.iv_icon);
            ImageLoader.loadImage(ivIcon, "http://api.example/online/" + course.getMobileIconPath());
            ((TextView) line.findViewById(R.id.tv_name)).setText(course.getName());
            ((TextView) line.findViewById(R.id.tv_price)).setText("\uffe5" + course.getPrice());

            ImageView ivCheck = line.findViewById(R.id.iv_check);
            // GONE hides the check box without keeping its space, so outside edit mode the lines
            // lay out as if it were absent.
            ivCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);
            ivCheck.setSelected(course.isCheck());
            // A tap flips the course's own flag, which the screen reads when deleting.
            ivCheck.setOnClickListener(v -> {
                // The lambda captures this course object itself, not a position. Each tap toggles
                // it, for example false to true, and mirrors the new value into the view's
                // selected state.
                course.setCheck(!course.isCheck());
                v.setSelected(course.isCheck());
            });
            layoutItems.addView(line);
        }
    }

    /**
     * Rebinds every row, since the flag affects all visible items at once.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // All rows are rebound, so each line's visibility is taken from the new flag.
        notifyDataSetChanged();
    }
}
