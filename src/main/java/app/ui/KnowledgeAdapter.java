/*
 * Binds each course item to an item_knowledge row, loading its icon from the image host and
 * setting its name and note; the base adapter calls convert on every bind.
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

/**
 * Related knowledge rows under a playing course: icon, name and note.
 */
public class KnowledgeAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {

    public KnowledgeAdapter(@Nullable List<CourseItem> data) {
        super(R.layout.item_knowledge, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CourseItem item) {
        ImageView iconView = help.getView(R.id.iv_icon);
        // A null icon path ends up as "null" in the URL, because the path is simply appended.
        ImageLoader.loadImage(iconView, "http://api.example/online/" + item.getMobileIconPath());

        TextView tvName = help.getView(R.id.tv_name);
        tvName.setText(item.getName());

        TextView tvNote = help.getView(R.id.tv_note);
        tvNote.setText(item.getNote());
    }
}
