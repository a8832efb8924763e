/*
 * Fills each item_recharge row from one RechargeRecord; BaseQuickAdapter calls convert for every
 * row it binds.
 */
package ui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import model.RechargeRecord;

/**
 * Binds each recharge record: the amount after a fixed prefix symbol, and the recharge time.
 */
public class RechargeAdapter extends BaseQuickAdapter<RechargeRecord, BaseViewHolder> {

    public RechargeAdapter(@Nullable List<RechargeRecord> data) {
        // A null list is accepted, as the parameter is @Nullable.
        super(R.layout.item_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder help, RechargeRecord item) {
        // Plain concatenation: a null amount shows as the prefix followed by the text null.
        help.setText(R.id.tv_recharge_amount, "\u00A5" + item.getRechargeAmount());
        help.setText(R.id.tv_recharge_date, item.getRechargeDate());
    }
}
