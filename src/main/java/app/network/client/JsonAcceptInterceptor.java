/*
 * Stateless OkHttp interceptor, shared through INSTANCE, that adds Accept: application/json to
 * every request before passing it down the chain.
 */
package app.network.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class JsonAcceptInterceptor implements Interceptor {
    /**
     * One shared instance is enough because intercept reads no instance fields.
     */
    public static final JsonAcceptInterceptor INSTANCE = new JsonAcceptInterceptor();

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        OkHttpClient httpClient = ApiClient.httpClient;
        // Rebuild the request with the added header
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build());
    }
}
