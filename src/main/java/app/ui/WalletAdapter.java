/*
 * Shows purchasable coin amounts with their prices and highlights one row by setting the selected
 * state on that row's root view.
 */
package app.ui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.BomiBalance;

public class WalletAdapter extends BaseQuickAdapter<BomiBalance, BaseViewHolder> {

    /**
     * Starts at 0, so the first option is selected by default; for example, after
     * setSelectedPosition(2) only the third row's root is selected.
     */
    private int selectedPosition;

    public WalletAdapter(@Nullable List<BomiBalance> data) {
        super(R.layout.item_wallet, data);
    }

    @Override
    protected void convert(BaseViewHolder help, BomiBalance item) {
        help.setText(R.id.tv_bomi_money, item.getBomiMoney());
        help.setText(R.id.tv_money, "\u00A5" + item.getMoney());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.getView(R.id.root).setSelected(selectedPosition == position);
        super.onBindViewHolder(holder, position);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;

        // A full refresh is used because both the old and the new selected rows must be bound
        // again.
        notifyDataSetChanged();
    }
}
