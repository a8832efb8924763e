/*
 * Holds one process-wide ApiService, which setEnvironment rebuilds from an EnvConfig chosen by
 * name. getApiService returns null until setEnvironment has run at least once. Every request
 * passes through checkContext, which stops it when the device is offline and otherwise adds
 * headers before it reaches the network. Debuggable builds also log full request and response
 * bodies.
 */
package api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raltevex.bomi.App;
import com.raltevex.bomi.R;
import com.raltevex.bomi.util.AppUtils;

import app.config.EnvConfig;

import app.exception.AppException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

import app.io.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
	private static final RetrofitClient INSTANCE = new RetrofitClient();

	private Gson gson;

	private ApiService apiService;

	private RetrofitClient() {
		gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
	}

	public static RetrofitClient getInstance() {
		return INSTANCE;
	}

	/**
	 * Any name other than release or luck falls back to the dev config, while a null env throws
	 * NullPointerException from the string switch. Each call builds a new service that replaces
	 * the old one, so callers holding the previous ApiService keep using the old base URL.
	 */
	public void setEnvironment(Context context, String env) {
		switch (env) {
			case "release":
				buildService(context, new EnvConfig.ReleaseConfig());
				break;
			case "luck":
				buildService(context, new EnvConfig.LuckConfig());
				break;
			case "dev":
			default:
				buildService(context, new EnvConfig.DevConfig());
				break;
		}
	}

	private void buildService(Context context, EnvConfig.ApiConfig config) {
		OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
		// Fails fast when offline, otherwise adds the JSON content type and the app version to every request
		clientBuilder.addInterceptor((Interceptor.Chain chain) -> checkContext(context, chain));
		clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
		clientBuilder.readTimeout(15L, TimeUnit.SECONDS);
		clientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
		// FLAG_DEBUGGABLE is set only in debuggable builds, so only those get body logging.
		// Logging is added after checkContext, so it runs second and sees the two headers that
		// checkContext adds.
		if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
			logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
			clientBuilder.addInterceptor(logInterceptor);
		}

		Retrofit retrofit = new Retrofit.Builder()
				.client(clientBuilder.build())
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.baseUrl(config.baseUrl)
				.build();

		apiService = retrofit.create(ApiService.class);
	}

	public ApiService getApiService() {
		return apiService;
	}

	/**
	 * The interceptor of buildService (and of ContextInterceptor).
	 */
	static Response checkContext(Context context, Interceptor.Chain chain) throws IOException {
		// The check runs before chain.proceed, so no connection is attempted while offline. The
		// AppException reaches the subscriber as the Observable's error.
		if (!NetworkUtils.isNetworkAvailable(App.getInstance().getApplicationContext())) {
			throw AppException.createCustomAppException(AppException.NONE_NETWORK_CODE, context.getString(R.string.none_network));
		}
		Request request = chain.request();
		Request.Builder requestBuilder = request.newBuilder();
		requestBuilder.header("Content-Type", "application/json; charset=UTF-8");
		requestBuilder.header("version_code", String.valueOf(AppUtils.getVersionCode(App.getInstance().getApplicationContext())));
		// Rebuilding with the original method and body leaves the request unchanged apart from the
		// two headers. header() replaces any existing value with the same name.
		return chain.proceed(requestBuilder.method(request.method(), request.body()).build());
	}
}
