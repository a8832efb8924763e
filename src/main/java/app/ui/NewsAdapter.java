/*
 * Binds each News to one item_news row: three text fields and an icon loaded by URL. Every view is
 * set on each convert call, so a recycled row shows no leftover text from another item.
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

/**
 * Binds each News to item_news: title, introduction, report date and icon.
 */
public class NewsAdapter extends BaseQuickAdapter<News, BaseViewHolder> {

    public NewsAdapter(@Nullable List<News> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder help, News item) {
        help.setText(R.id.tv_title, item.getTitle());
        help.setText(R.id.tv_introduce, item.getIntroduce());
        help.setText(R.id.tv_report_date, item.getReportDate());

        ImageView ivIcon = help.getView(R.id.iv_icon);
        // The icon URL is the fixed base URL followed by the item's icon path.
        ImageLoader.loadImage(ivIcon, "http://api.example/online/" + item.getMobileIconPath());
    }
}
