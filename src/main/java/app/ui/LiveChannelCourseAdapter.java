/*
 * Binds the courses of a live channel to rows showing the icon, the name, the course id and a
 * teacher label.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import app.model.LiveChannelDetail;
import app.util.ImageLoader;

import java.util.List;

public class LiveChannelCourseAdapter extends BaseQuickAdapter<LiveChannelDetail.LiveCourse, BaseViewHolder> {

    public LiveChannelCourseAdapter(@android.support.annotation.Nullable List data) {
        super(R.layout.item_live_channel_course, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveChannelDetail.LiveCourse item) {
        bindCourse(holder, item);
    }

    protected void bindCourse(BaseViewHolder holder, LiveChannelDetail.LiveCourse course) {
        // The label line joins teacher type and teacher name with a colon, so type "T" and name
        // "N" show "T:N"; a null part prints as null.
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_icon), "http://api.video.example/online/" + course.getMobileIconPath());
        ((TextView)holder.getView(R.id.tv_name)).setText(course.getName());
        ((TextView)holder.getView(R.id.tv_course_id)).setText(course.getCourseId());
        ((TextView)holder.getView(R.id.tv_course_bg)).setText(course.getTeacherType()+":"+course.getTeacherName());
    }
}
