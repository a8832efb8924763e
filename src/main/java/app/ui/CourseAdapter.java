/*
 * Fills each course row of a list. The base adapter calls convert for every bound row, which looks
 * up the icon, name and note views and sets them from the item.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.RoundedImageFilletView;

import java.util.List;

import app.model.CourseItem;
import app.util.ImageLoader;

/**
 * Binds each CourseItem to item_course, showing its icon, name and note.
 */
public class CourseAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {

    public CourseAdapter(@Nullable List<CourseItem> data) {
        super(R.layout.item_course, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CourseItem item) {
        RoundedImageFilletView ivIcon = help.getView(R.id.iv_icon);
        TextView tvName = help.getView(R.id.tv_name);
        TextView tvNote = help.getView(R.id.tv_note);

        // The icon path is appended to a fixed base URL; a null path becomes "null".
        ImageLoader.loadImage(ivIcon, "http://api.example/online/" + item.getMobileIconPath());
        // The name and note are set on every bind, so a recycled row never shows a previous
        // course's text.
        tvName.setText(item.getName());
        tvNote.setText(item.getNote());
    }
}
