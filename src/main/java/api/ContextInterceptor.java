package api;

import android.content.Context;

import ex.CommentListCallback;
import ex.GoodsTeacherCallbackFactory;

import java.io.IOException;

/**
 * Holds the Context given at creation and passes it, with each intercepted chain, to
 * RetrofitClient.checkContext.
 */
final class ContextInterceptor implements GoodsTeacherCallbackFactory {
    private final Context appContext;

    /**
     * Private, so instances come only from create.
     */
    private ContextInterceptor(Context context) {
        appContext = context;
    }

    public static GoodsTeacherCallbackFactory create(Context context) {
        return new ContextInterceptor(context);
    }

    @Override
    public CommentListCallback intercept(Chain chain) throws IOException {
        return RetrofitClient.checkContext(appContext, chain);
    }
}
