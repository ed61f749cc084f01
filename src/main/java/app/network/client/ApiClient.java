package app.network.client;

import android.os.Handler;
import android.os.Looper;

import app.core.data.manager.TokenManager;
import app.core.util.Constants;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP clients and the Retrofit services, all against Constants.SERVER_BASE_URL with
 * Gson for the bodies and RxJava 3 for Observable results.
 */
public final class ApiClient {

    /** Plain JSON client: every request asks for JSON and closes its connection. */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(JsonConnectionInterceptor.INSTANCE)
            .build();

    private ApiClient() {
    }

    /** Callbacks of enqueued calls run on the main thread, as Retrofit runs them on a device. */
    private static <T> T build(OkHttpClient client, Class<T> service) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(Constants.SERVER_BASE_URL)
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /** A service on the plain JSON client; it sends no credentials. */
    public static <T> T create(Class<T> service) {
        return build(httpClient, service);
    }

    /** A service whose requests carry the fixed Authorization header of StaticAuthInterceptor. */
    public static <T> T createWithStaticAuth(Class<T> service) {
        return build(new OkHttpClient.Builder().addInterceptor(StaticAuthInterceptor.INSTANCE).build(), service);
    }

    /**
     * A service whose requests carry the signed-in user's bearer token; a 401 refreshes the token
     * through TokenRefreshAuthenticator and retries.
     */
    public static <T> T createWithAuth(Class<T> service, TokenManager tokenManager) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(JsonAcceptInterceptor.INSTANCE)
                .addInterceptor(new BearerAuthInterceptor(tokenManager))
                .authenticator(new TokenRefreshAuthenticator(tokenManager))
                .build();
        return build(client, service);
    }
}
