/*
 * Binds each Notice of a list to the item_sys_notice row layout, filling the title and content
 * views; the base adapter calls convert once for each row as rows are bound or recycled.
 */
package adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import model.Notice;

/**
 * System notice rows: title and message text of each push message.
 */
public class SysNoticeAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public SysNoticeAdapter(@Nullable List<Notice> data) {
        super(R.layout.item_sys_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder help, Notice item) {
        help.setText(R.id.tv_title, item.getTitle());
        help.setText(R.id.tv_content, item.getMsgContent());
    }
}
