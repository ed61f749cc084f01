/*
 * Shared stateless interceptor that adds Accept: application/json and Connection: close, so OkHttp
 * closes the connection after each response instead of returning it to the pool for reuse.
 */
package app.network.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class JsonConnectionInterceptor implements Interceptor {
    public static final JsonConnectionInterceptor INSTANCE = new JsonConnectionInterceptor();

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        OkHttpClient httpClient = ApiClient.httpClient;
        // Rebuild the request with the added headers
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Connection", "close")
                .build());
    }
}
