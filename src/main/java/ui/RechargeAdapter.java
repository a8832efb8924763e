package ui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import model.OptionPickerListener;

/**
 * Binds each recharge record: the amount after a fixed prefix symbol, and the recharge time.
 */
public class RechargeAdapter extends BaseQuickAdapter<OptionPickerListener, BaseViewHolder> {

    public RechargeAdapter(@Nullable List<OptionPickerListener> data) {
        super(R.layout.item_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder help, OptionPickerListener item) {
        help.setText(R.id.tv_recharge_amount, "\u00A5" + item.getRechargeAmount());
        help.setText(R.id.tv_recharge_date, item.getRechargeDate());
    }
}
