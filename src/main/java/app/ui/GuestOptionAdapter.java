/*
 * Binds each teacher to a guest option row: an icon loaded from a fixed host path plus the
 * teacher's icon path, then the name and note.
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

public class GuestOptionAdapter extends BaseQuickAdapter<TeacherInfo, BaseViewHolder> {

    public GuestOptionAdapter(@android.support.annotation.Nullable List data) {
        super(R.layout.item_guest_option, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfo item) {
        bindOption(helper, item);
    }

    protected void bindOption(BaseViewHolder holder, TeacherInfo teacher) {
        // The icon path is appended as-is, so a path "a/b.png" yields the fixed prefix followed by
        // a/b.png; a null path appends the text null.
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_icon), "http://api.video.example/online/" + teacher.getMobileIconPath());
        ((TextView) holder.getView(R.id.tv_name)).setText(teacher.getName());
        ((TextView) holder.getView(R.id.tv_note)).setText(teacher.getNote());
    }
}
