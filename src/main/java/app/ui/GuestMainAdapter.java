/*
 * Shows a feed of teacher posts: avatar, name, publish date, HTML body and thumb-up count, with
 * the comment, thumb and share views wired as child clicks. Handling those clicks is left to
 * whatever child-click listener is set on the adapter.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.TeacherInfo;
import app.util.ImageLoader;
import html.HtmlImageGetter;

public class GuestMainAdapter extends BaseQuickAdapter<TeacherInfo, BaseViewHolder> {

    public GuestMainAdapter(@Nullable List<TeacherInfo> data) {
        super(R.layout.item_guest_main, data);
    }

    @Override
    protected void convert(BaseViewHolder help, TeacherInfo item) {
        ImageView ivAvatar = help.getView(R.id.iv_avatar);
        ImageLoader.loadImage(ivAvatar, "http://api.example/online/" + item.getMobileIconPath());

        help.setText(R.id.tv_teacher_name, item.getTeacherName());
        help.setText(R.id.tv_publish_date, item.getPublishDate());

        TextView tvContext = help.getView(R.id.tv_context);
        // A new image getter is built on each bind and tied to this row's text view, so images
        // embedded in the HTML load into the right row.
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(tvContext.getContext(), tvContext);
        tvContext.setText(Html.fromHtml(item.getContext(), htmlImageGetter, null));

        help.setText(R.id.tv_zan, item.getThumbUpCount());

        // Each registered id sends taps to the adapter's OnItemChildClickListener along with the
        // row position.
        help.addOnClickListener(R.id.tv_add_comment);
        help.addOnClickListener(R.id.tv_zan);
        help.addOnClickListener(R.id.iv_share);
    }
}
