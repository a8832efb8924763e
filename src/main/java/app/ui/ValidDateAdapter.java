/*
 * Lists validity periods with their price and a check view, and marks exactly one row as selected
 * by position. The selection is held in the adapter rather than in the items, and
 * setSelectedPosition redraws every row.
 */
package app.ui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.TeacherColumnInfo;

public class ValidDateAdapter extends BaseQuickAdapter<TeacherColumnInfo.ValidDateItem, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row shows as selected until this is changed.
     */
    private int selectedPosition;

    public ValidDateAdapter(@Nullable List<TeacherColumnInfo.ValidDateItem> data) {
        super(R.layout.item_valid_date, data);
    }

    @Override
    protected void convert(BaseViewHolder help, TeacherColumnInfo.ValidDateItem item) {
        help.setText(R.id.tv_valid_month, item.getValidMonth());
        help.setText(R.id.tv_price, "\uffe5" + item.getPrice());
        help.addOnClickListener(R.id.iv_check);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every bind resets the check view's state, so a recycled row keeps no earlier selection
        // mark.
        holder.getView(R.id.iv_check).setSelected(selectedPosition == position);
        super.onBindViewHolder(holder, position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

        notifyDataSetChanged();
    }
}
