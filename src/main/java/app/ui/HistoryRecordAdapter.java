/*
 * Binds watched courses to history rows and adds an edit mode in which each row shows a check box
 * reflecting the item's isCheck flag.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.RoundedImageFilletView;

import app.model.CourseItem;
import app.util.ImageLoader;

import java.util.List;

public class HistoryRecordAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {

    /**
     * Shared by every row and read during each bind, so changing it needs the full rebind that
     * setEditMode triggers.
     */
    private boolean editMode;

    public HistoryRecordAdapter(@android.support.annotation.Nullable List data) {
        super(R.layout.item_history_record, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseItem item) {
        bindRecord(helper, item);
    }

    protected void bindRecord(BaseViewHolder holder, CourseItem record) {
        RoundedImageFilletView iv_icon = holder.getView(R.id.iv_icon);
        TextView tv_course_name = holder.getView(R.id.tv_course_name);
        TextView tv_play_time = holder.getView(R.id.tv_play_time);
        ImageView iv_check = holder.getView(R.id.iv_check);

        ImageLoader.loadImage(iv_icon, "http://api.video.example/online/" + record.getMobileIconPath());
        tv_course_name.setText(record.getName());
        tv_play_time.setText(record.getPlayTime());
        // Rows are recycled, so visibility is set both ways on every bind; the selected state is
        // applied even while the check stays hidden.
        iv_check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_check.setSelected(record.isCheck());
        // Lets the host receive taps on the check box through the adapter's child click callback.
        holder.addOnClickListener(R.id.iv_check);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
