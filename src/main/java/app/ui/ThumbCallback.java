/*
 * Acts as the Rx success callback for a thumb-up request: it keeps the tapped view and the
 * Context, and passes each emitted value, cast to a page response of thumb-up info, to
 * GuestMainCommentAdapter.onThumbUpResult.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.model.ThumbUpInfo;
import app.response.PageResponse;
import rx.functions.Action1;

final class ThumbCallback implements Action1 {

    private final View view;
    private final Context context;

    private ThumbCallback(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public static Action1 create(View view, Context context) {
        return new ThumbCallback(view, context);
    }

    @Override
    public void call(Object o) {
        GuestMainCommentAdapter.onThumbUpResult(view, context, (PageResponse<ThumbUpInfo>) o);
    }
}
