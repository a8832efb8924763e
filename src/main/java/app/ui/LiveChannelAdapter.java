/*
 * Binds each programme to an item_live_channel row: its play time and name as text, and a playing
 * marker that is shown or hidden according to isPlaying.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.CourseAppointment;

/**
 * Programme rows of a live channel: play time, name, and a mark on the programme now on air.
 */
public class LiveChannelAdapter extends BaseQuickAdapter<CourseAppointment, BaseViewHolder> {

    public LiveChannelAdapter(@Nullable List<CourseAppointment> data) {
        super(R.layout.item_live_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CourseAppointment item) {
        // Both texts are replaced on each bind, so recycled rows show the current programme.
        help.setText(R.id.tv_play_time, item.getPlayTime());
        help.setText(R.id.tv_name, item.getName());
        // Set on every bind, so a recycled row never keeps another programme's mark.
        help.getView(R.id.tv_playing).setVisibility(item.isPlaying() ? View.VISIBLE : View.GONE);
    }
}
