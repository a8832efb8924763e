/*
 * Shows user evaluations: each CommentBean row gets a rounded avatar loaded from a fixed URL
 * prefix plus the icon path, then the nickname, date and text copied straight from the bean.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.RoundedImageView;

import java.util.List;

import app.model.CommentBean;
import app.util.ImageLoader;

public class EvaluateAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public EvaluateAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.item_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CommentBean item) {
        RoundedImageView ivIcon = help.getView(R.id.iv_icon);
        TextView tvNickName = help.getView(R.id.tv_nick_name);
        TextView tvEvaluationDate = help.getView(R.id.tv_evaluation_date);
        TextView tvEvaluation = help.getView(R.id.tv_evaluation);

        // Every field is set on each bind, so a recycled row never shows the previous item's text.
        ImageLoader.loadImage(ivIcon, "http://api.example/online/" + item.getIconPath());
        tvNickName.setText(item.getNickName());
        tvEvaluationDate.setText(item.getEvaluationDate());
        tvEvaluation.setText(item.getEvaluation());
    }
}
