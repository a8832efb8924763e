/*
 * Binds each ProblemItem to one item_problem row, with its question and its answer. The answer
 * view is hidden again on every bind, so showing it is left to the screen's own click handling.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.ProblemItem;

/**
 * FAQ rows: the question, and its answer in tv_content, which the screen shows or hides on a tap.
 */
public class ProblemAdapter extends BaseQuickAdapter<ProblemItem, BaseViewHolder> {

    public ProblemAdapter(@Nullable List<ProblemItem> data) {
        super(R.layout.item_problem, data);
    }

    @Override
    protected void convert(BaseViewHolder help, ProblemItem item) {
        // Both texts are set even though the answer starts hidden, so a tap only has to change
        // visibility.
        help.setText(R.id.tv_title, item.getTitle());
        help.setText(R.id.tv_content, item.getContent());
        // Answers start hidden; a recycled row does not keep another question's open answer.
        help.getView(R.id.tv_content).setVisibility(View.GONE);
    }
}
