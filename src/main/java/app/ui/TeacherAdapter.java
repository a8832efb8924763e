/*
 * Binds each TeacherInfo to one item_teacher row: a rounded icon loaded from a URL, plus name and
 * note text. All three views are looked up and set on each convert call, so recycled rows never
 * keep another teacher's data.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.RoundedImageFilletView;

import java.util.List;

import app.model.TeacherInfo;
import app.util.ImageLoader;

/**
 * Binds each TeacherInfo to item_teacher, showing its icon, name and note.
 */
public class TeacherAdapter extends BaseQuickAdapter<TeacherInfo, BaseViewHolder> {

    public TeacherAdapter(@Nullable List<TeacherInfo> data) {
        super(R.layout.item_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder help, TeacherInfo item) {
        // ImageLoader.loadImage accepts this view, so RoundedImageFilletView is an ImageView
        // subtype.
        RoundedImageFilletView ivIcon = help.getView(R.id.iv_icon);
        TextView tvName = help.getView(R.id.tv_name);
        TextView tvNote = help.getView(R.id.tv_note);

        // The icon path is appended to a fixed base URL; string concatenation turns a null path
        // into "null".
        ImageLoader.loadImage(ivIcon, "http://api.example/online/" + item.getMobileIconPath());
        tvName.setText(item.getName());
        tvNote.setText(item.getNote());
    }
}
