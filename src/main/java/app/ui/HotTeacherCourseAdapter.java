/*
 * Binds each course on a teacher detail screen; only the icon view is filled, so any other views
 * in the row keep their layout defaults.
 */
package app.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import app.model.CourseItem;
import app.util.ImageLoader;

import java.util.List;

public class HotTeacherCourseAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {


    public HotTeacherCourseAdapter(@android.support.annotation.Nullable List data) {
        super(R.layout.item_hot_teacher_detail_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseItem item) {
        bindCourse(helper, item);
    }

    protected void bindCourse(BaseViewHolder holder, CourseItem course) {
        // The image URL joins the fixed host path and the course's icon path with no separator
        // added.
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_icon), "http://api.video.example/online/" + course.getMobileIconPath());

    }
}
