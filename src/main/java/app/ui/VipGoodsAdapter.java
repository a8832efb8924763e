/*
 * Shows VIP grades as rows with a name and an amount, and marks one row as selected. The selected
 * index lives in the adapter. On every bind it is compared with the row's position, and
 * setSelectedPosition refreshes all rows after changing it.
 */
package app.ui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.VipGoods;

/**
 * Only one index is stored, so at most one row shows as selected at a time.
 */
public class VipGoodsAdapter extends BaseQuickAdapter<VipGoods, BaseViewHolder> {

    /**
     * Starts at 0, so the first grade is selected by default, as the screen assumes.
     */
    private int selectedPosition;

    public VipGoodsAdapter(@Nullable List<VipGoods> data) {
        super(R.layout.item_vip_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder help, VipGoods item) {
        help.setText(R.id.tv_name, item.getName());
        help.setText(R.id.tv_amount, "\u00A5" + item.getAmount());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Applied on every bind, so a recycled holder never keeps a stale selection.
        holder.getView(R.id.root).setSelected(selectedPosition == position);
        // The selected state goes on the root view before the base class runs convert. convert
        // only sets the two texts, so it leaves that state alone.
        super.onBindViewHolder(holder, position);
    }

    public void setSelectedPosition(int position) {
        // The position is not checked against the data size. An index outside the list matches no
        // row, so nothing shows as selected.
        this.selectedPosition = position;

        // A full refresh also clears the previously selected row.
        notifyDataSetChanged();
    }
}
