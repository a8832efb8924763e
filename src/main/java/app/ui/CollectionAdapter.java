/*
 * Lists collected courses with an icon and a name, plus a per-row check mark that shows only while
 * the list is in edit mode. The edit flag is shared by all rows, and toggling it redraws the whole
 * list.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.RoundedImageFilletView;

import java.util.List;

import app.model.CourseItem;
import app.util.ImageLoader;

public class CollectionAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {

    /**
     * Applies to every row rather than to one item; it defaults to false, so check marks start
     * hidden.
     */
    private boolean editable;

    public CollectionAdapter(@Nullable List<CourseItem> data) {
        super(R.layout.item_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CourseItem item) {
        RoundedImageFilletView ivIcon = help.getView(R.id.iv_icon);
        TextView tvCourseName = help.getView(R.id.tv_course_name);
        ImageView ivCheck = help.getView(R.id.iv_check);

        // The icon URL is a fixed base prefix joined with the item's mobile icon path.
        ImageLoader.loadImage(ivIcon, "http://api.example/online/" + item.getMobileIconPath());
        tvCourseName.setText(item.getName());
        ivCheck.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Selection comes from the item itself, so it survives row recycling; taps on the check
        // view reach the adapter's child-click listener through the registration below.
        ivCheck.setSelected(item.isCheck());

        help.addOnClickListener(R.id.iv_check);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;

        // A full refresh is needed because every visible row must run convert again to show or
        // hide its check view.
        notifyDataSetChanged();
    }
}
