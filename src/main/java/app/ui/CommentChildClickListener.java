/*
 * Forwards child-view clicks in a nested comment list to GuestMainCommentAdapter.onChildItemClick,
 * carrying the nested CommentAdapter and the Context it was created with. Instances come only from
 * the static create method.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final CommentAdapter adapter;
    private final Context context;

    private CommentChildClickListener(CommentAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    public static BaseQuickAdapter.OnItemChildClickListener create(CommentAdapter adapter, Context context) {
        return new CommentChildClickListener(adapter, context);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The captured nested adapter is passed along with the one the library hands in; the
        // handler reads the tapped reply from the captured one.
        GuestMainCommentAdapter.onChildItemClick(this.adapter, context, adapter, view, position);
    }
}
