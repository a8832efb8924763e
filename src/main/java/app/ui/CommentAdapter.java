/*
 * Binds each reply to the comment row layout, setting the nickname, the replied-to nickname, the
 * date, the text and the thumbs-up count.
 */
package app.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;

import app.model.CommentInfo;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentInfo.ReplyInfo, BaseViewHolder> {

    public CommentAdapter(@android.support.annotation.Nullable List data) {
        super(R.layout.item_guest_main_comment_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentInfo.ReplyInfo item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder holder, CommentInfo.ReplyInfo reply) {
        holder.setText(R.id.tv_nick_name, reply.getNickName());
        holder.setText(R.id.tv_by_reply_nick_name, reply.getByReplyNickName());
        holder.setText(R.id.tv_evaluation_date, reply.getEvaluationDate());
        holder.setText(R.id.tv_evaluation, reply.getEvaluation());
        holder.setText(R.id.tv_thumb, reply.getThumbUpCount());
        // Registering these child clicks lets the hosting screen's item-child-click listener tell
        // a thumbs-up tap from a reply tap by view id.
        holder.addOnClickListener(R.id.tv_thumb);
        holder.addOnClickListener(R.id.tv_reply);
    }
}
