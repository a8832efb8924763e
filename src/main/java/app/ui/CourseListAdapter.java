/*
 * Fills a course list row with the course's icon, name and price; the icon is loaded from a fixed
 * base URL prefix plus the mobile icon path.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.CourseItem;
import app.util.ImageLoader;

public class CourseListAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {

    public CourseListAdapter(@Nullable List<CourseItem> data) {
        super(R.layout.item_course_list, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CourseItem item) {
        ImageView iconView = help.getView(R.id.iv_icon);
        ImageLoader.loadImage(iconView, "http://api.example/online/" + item.getMobileIconPath());

        TextView tvName = help.getView(R.id.tv_name);
        tvName.setText(item.getName());

        TextView tvPrice = help.getView(R.id.tv_price);
        // The price follows a fixed full-width currency character and is not formatted, so it
        // appears exactly as getPrice renders it.
        tvPrice.setText("\uffe5" + item.getPrice());
    }
}
