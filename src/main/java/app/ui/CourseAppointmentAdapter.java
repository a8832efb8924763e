/*
 * Binds each course appointment into the item_course_appointment row, showing its play time and
 * name exactly as the model returns them, with no formatting or click handling. Both fields are
 * set through the view holder's setText helper, so every bind overwrites the previous row's
 * values.
 */
package app.ui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.CourseAppointment;

public class CourseAppointmentAdapter extends BaseQuickAdapter<CourseAppointment, BaseViewHolder> {

    public CourseAppointmentAdapter(@Nullable List<CourseAppointment> data) {
        super(R.layout.item_course_appointment, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CourseAppointment item) {
        help.setText(R.id.tv_play_time, item.getPlayTime());
        help.setText(R.id.tv_name, item.getName());
    }
}
