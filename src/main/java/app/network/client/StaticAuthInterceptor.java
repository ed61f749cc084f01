/*
 * Shared stateless interceptor that attaches one fixed Authorization value plus Accept:
 * application/json to every request it handles.
 */
package app.network.client;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class StaticAuthInterceptor implements Interceptor {
    public static final StaticAuthInterceptor INSTANCE = new StaticAuthInterceptor();

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        OkHttpClient httpClient = ApiClient.httpClient;
        // The header value is Base64-decoded from a constant on every call with flag 0
        // (Base64.DEFAULT), so every request carries the same value and no token store is
        // consulted.
        String authorization = new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0));
        // Authorization is added before Accept.
        // Rebuild the request with the added headers
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", authorization)
                .addHeader("Accept", "application/json")
                .build());
    }
}
