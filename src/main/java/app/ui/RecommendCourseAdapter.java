/*
 * Fills recommended-course rows with an icon, a name, a price and a teacher line. The teacher line
 * puts the item's teacher type before the teacher name, or a fixed label when the type is empty.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.CourseItem;
import app.util.ImageLoader;

public class RecommendCourseAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {

    public RecommendCourseAdapter(@Nullable List<CourseItem> data) {
        super(R.layout.item_channel_recommend_course, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CourseItem item) {
        ImageView iconView = help.getView(R.id.iv_icon);
        ImageLoader.loadImage(iconView, "http://api.example/online/" + item.getMobileIconPath());

        TextView tvName = help.getView(R.id.tv_name);
        tvName.setText(item.getName());

        TextView tvPrice = help.getView(R.id.tv_price);
        tvPrice.setText("\uffe5" + item.getPrice());

        TextView tvCourseBg = help.getView(R.id.tv_course_bg);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the fixed label;
        // otherwise type T and name N give "T:N".
        if (TextUtils.isEmpty(item.getTeacherType())) {
            tvCourseBg.setText("\u5609\u5bbe:" + item.getTeacherName());
        } else {
            tvCourseBg.setText(item.getTeacherType() + ":" + item.getTeacherName());
        }
    }
}
