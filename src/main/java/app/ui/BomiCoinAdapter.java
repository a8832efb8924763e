/*
 * Binds each coin record into the item_bomi_coin row layout, filling the used, pay-time and coin
 * text views straight from the record's getters.
 */
package app.ui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.BomiCoinRecord;

public class BomiCoinAdapter extends BaseQuickAdapter<BomiCoinRecord, BaseViewHolder> {

    public BomiCoinAdapter(@Nullable List<BomiCoinRecord> data) {
        super(R.layout.item_bomi_coin, data);
    }

    @Override
    protected void convert(BaseViewHolder help, BomiCoinRecord item) {
        help.setText(R.id.tv_used, item.getUsed());
        help.setText(R.id.tv_pay_time, item.getPayTime());
        // The coin amount gets a fixed currency-symbol prefix; the other two fields are shown as
        // returned.
        help.setText(R.id.tv_coin, "\u00A5" + item.getCoin());
    }
}
