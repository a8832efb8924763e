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

import ex.ac_2;
import ex.w_2;
import ex.z_2;

import fk.a_2;

import app.io.NetworkUtils;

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
		z_2.a_2 clientBuilder = new z_2.a_2();
		// Fails fast when offline, otherwise adds the JSON content type and the app version to every request
		clientBuilder.a((w_2.a_2 chain) -> {
			if (!NetworkUtils.isNetworkAvailable(App.getInstance().getApplicationContext())) {
				throw AppException.createCustomAppException(AppException.NONE_NETWORK_CODE, context.getString(R.string.none_network));
			}
			ac_2 request = chain.a();
			ac_2.a_2 requestBuilder = request.f();
			requestBuilder.b("Content-Type", "application/json; charset=UTF-8");
			requestBuilder.b("version_code", String.valueOf(AppUtils.getVersionCode(App.getInstance().getApplicationContext())));
			return chain.a(requestBuilder.a(request.b(), request.d()).d());
		});
		clientBuilder.a(15L, TimeUnit.SECONDS);
		clientBuilder.b(15L, TimeUnit.SECONDS);
		clientBuilder.c(15L, TimeUnit.SECONDS);
		if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			a_2 logInterceptor = new a_2();
			logInterceptor.a(a_2.a_3.BODY);
			clientBuilder.a(logInterceptor);
		}

		Retrofit retrofit = new Retrofit.Builder()
				.client(clientBuilder.c())
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.baseUrl(config.baseUrl)
				.build();

		apiService = retrofit.create(ApiService.class);
	}

	public ApiService getApiService() {
		return apiService;
	}
}
