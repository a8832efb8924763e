/*
 * Shows a contribution ranking: each row has an icon, a name, a reward count and a grade icon from
 * a RankInfo, plus a rank badge chosen by list position. Position-based styling is applied in
 * onBindViewHolder before it delegates to the base class, which then calls convert for the item
 * fields.
 */
package app.ui;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import java.util.List;

import app.model.RankInfo;
import app.util.ImageLoader;

public class ContributionAdapter extends BaseQuickAdapter<RankInfo, BaseViewHolder> {

    public ContributionAdapter(@Nullable List<RankInfo> data) {
        super(R.layout.item_contribution, data);
    }

    @Override
    protected void convert(BaseViewHolder help, RankInfo item) {
        ImageView ivIcon = help.getView(R.id.iv_icon);
        ImageLoader.loadImage(ivIcon, "http://api.example/online/" + item.getIconPath());

        help.setText(R.id.tv_object_name, item.getObjectName());
        // The reward count is appended after a fixed label string.
        help.setText(R.id.tv_reward_count, "\u8d21\u732e\u64ad\u7c73\u5e01:" + item.getRewardCount());

        ImageView ivGradeIcon = help.getView(R.id.iv_grade_icon);
        // Both images use the same fixed base URL prefix joined with a path from the item.
        ImageLoader.loadImage(ivGradeIcon, "http://api.example/online/" + item.getGradeIconPath());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView ivPosition = holder.getView(R.id.iv_position);
        TextView tvPosition = holder.getView(R.id.tv_position);
        ImageView ivContributionRight = holder.getView(R.id.iv_contribution_right);

        // Both rank views are hidden first, so a recycled row shows only the one the switch turns
        // back on.
        ivPosition.setVisibility(View.GONE);
        tvPosition.setVisibility(View.GONE);

        // Positions 0 to 2 use dedicated medal images in the image view. Every later position
        // shows its one-based rank as text; for example, position 3 shows "4". The right-side
        // image is set in every case, so it never carries over from a recycled row.
        switch (position) {
            case 0:
                ivPosition.setVisibility(View.VISIBLE);
                ivPosition.setImageResource(R.mipmap.ic_contribution1);
                ivContributionRight.setImageResource(R.mipmap.ic_contribution_right1);
                break;
            case 1:
                ivPosition.setVisibility(View.VISIBLE);
                ivPosition.setImageResource(R.mipmap.ic_contribution2);
                ivContributionRight.setImageResource(R.mipmap.ic_contribution_right2);
                break;
            case 2:
                ivPosition.setVisibility(View.VISIBLE);
                ivPosition.setImageResource(R.mipmap.ic_contribution3);
                ivContributionRight.setImageResource(R.mipmap.ic_contribution_right3);
                break;
            default:
                tvPosition.setVisibility(View.VISIBLE);
                tvPosition.setText(String.valueOf(position + 1));
                ivContributionRight.setImageResource(R.mipmap.ic_contribution_righ4);
                break;
        }

        // Calling super last lets the base class bind the item through convert after the rank
        // styling is in place.
        super.onBindViewHolder(holder, position);
    }
}
