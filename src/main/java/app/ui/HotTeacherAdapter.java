/*
 * Binds each teacher to a hot-teacher tile, showing only the icon and the note; the name is not
 * set here.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import app.model.TeacherInfo;
import app.util.ImageLoader;

import java.util.List;

public class HotTeacherAdapter extends BaseQuickAdapter<TeacherInfo, BaseViewHolder> {

    public HotTeacherAdapter(@android.support.annotation.Nullable List data) {
        super(R.layout.item_hot_teacher, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfo item) {
        bindTeacher(helper, item);
    }

    protected void bindTeacher(BaseViewHolder holder, TeacherInfo teacher) {
        // The icon URL is the fixed online host path with the teacher's mobile icon path appended
        // unchanged.
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_icon), "http://api.video.example/online/" + teacher.getMobileIconPath());
        ((TextView) holder.getView(R.id.tv_note)).setText(teacher.getNote());
    }
}
