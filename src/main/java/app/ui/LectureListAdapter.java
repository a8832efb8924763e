/*
 * Binds lecture courses to list rows, showing each icon and the course name.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import app.model.CourseItem;
import app.util.ImageLoader;

import java.util.List;

/**
 * 讲座列表item
 */
public class LectureListAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {

    public LectureListAdapter(@android.support.annotation.Nullable List data) {
        super(R.layout.item_lecture_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseItem item) {
        bindLecture(holder, item);
    }

    protected void bindLecture(BaseViewHolder holder, CourseItem lecture) {
        // The title comes from getCourseName, while HistoryRecordAdapter reads getName from the
        // same CourseItem type; the icon URL is the fixed host path plus the icon path.
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_icon), "http://api.video.example/online/" + lecture.getMobileIconPath());
        ((TextView)holder.getView(R.id.tv_name)).setText(lecture.getCourseName());

    }
}
