/*
 * An OkHttp interceptor that keeps an Android Context and returns whatever
 * RetrofitClient.checkContext produces when given that context and the intercepted chain.
 */
package api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

final class ContextInterceptor implements Interceptor {
    private final Context appContext;

    /**
     * Private, so instances come only through create.
     */
    private ContextInterceptor(Context context) {
        appContext = context;
    }

    public static Interceptor create(Context context) {
        return new ContextInterceptor(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return RetrofitClient.checkContext(appContext, chain);
    }
}
