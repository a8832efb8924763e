/*
 * Fills financial-course rows with an icon, the course name and the course id, using the
 * CourseItem model shared with the other course lists.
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

public class FinancialCourseAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {

    public FinancialCourseAdapter(@Nullable List<CourseItem> data) {
        super(R.layout.item_financial_course, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CourseItem item) {
        ImageView iconView = help.getView(R.id.iv_icon);
        ImageLoader.loadImage(iconView, "http://api.example/online/" + item.getMobileIconPath());

        TextView tvName = help.getView(R.id.tv_name);
        tvName.setText(item.getName());

        TextView tvCourseId = help.getView(R.id.tv_course_id);
        // The course id goes to setText as getCourseId returns it; the icon, as in the other
        // course adapters, comes from the fixed base URL prefix plus the mobile icon path.
        tvCourseId.setText(item.getCourseId());
    }
}
