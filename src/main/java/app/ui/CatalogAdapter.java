/*
 * Renders catalog sections as rows whose look depends on whether the section may be listened to.
 * Each bind picks one of two styles and then sets the section and name text.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.CatalogSection;

public class CatalogAdapter extends BaseQuickAdapter<CatalogSection, BaseViewHolder> {

    public CatalogAdapter(@Nullable List<CatalogSection> data) {
        super(R.layout.item_catalog, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CatalogSection item) {
        View root = help.getView(R.id.root);
        TextView tvSection = help.getView(R.id.tv_section);
        TextView tvName = help.getView(R.id.tv_name);
        ImageView ivPlay = help.getView(R.id.iv_play);

        Context context = root.getContext();
        // Both branches set the background, the play icon's visibility and both text colours, so a
        // recycled row never keeps the previous item's style. Allowed sections get the btn_shape
        // background, a visible play icon and white text. Other sections get the gray shape, a
        // gone icon and dark text.
        if (item.isAllowListen()) {
            root.setBackgroundResource(R.drawable.btn_shape);
            ivPlay.setVisibility(View.VISIBLE);
            tvSection.setTextColor(context.getResources().getColor(R.color.white));
            tvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            root.setBackgroundResource(R.drawable.btn_gray_shape);
            ivPlay.setVisibility(View.GONE);
            tvSection.setTextColor(context.getResources().getColor(R.color.dark));
            tvName.setTextColor(context.getResources().getColor(R.color.dark));
        }

        tvSection.setText(item.getSection());
        tvName.setText(item.getName());
    }
}
