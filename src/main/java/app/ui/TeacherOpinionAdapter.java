/*
 * Binds News items into teacher-opinion rows, setting the title and introduction text and loading
 * the mobile icon from a fixed base URL prefix joined with the item's path. No child-click views
 * are registered here.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.News;
import app.util.ImageLoader;

public class TeacherOpinionAdapter extends BaseQuickAdapter<News, BaseViewHolder> {

    public TeacherOpinionAdapter(@Nullable List<News> data) {
        super(R.layout.item_teacher_opinion, data);
    }

    @Override
    protected void convert(BaseViewHolder help, News item) {
        help.setText(R.id.tv_title, item.getTitle());
        help.setText(R.id.tv_introduce, item.getIntroduce());

        ImageView ivIcon = help.getView(R.id.iv_icon);
        ImageLoader.loadImage(ivIcon, "http://api.example/online/" + item.getMobileIconPath());
    }
}
