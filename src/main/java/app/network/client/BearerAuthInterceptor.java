/*
 * Adds an Authorization: Bearer header, built from the access token held by the shared
 * TokenManager, to each request that passes through it, and forwards the request unchanged when no
 * access token is stored.
 */
package app.network.client;

import java.io.IOException;

import app.core.data.manager.TokenManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BearerAuthInterceptor implements Interceptor {
    public final TokenManager tokenStore;

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        TokenManager tokenStore = this.tokenStore;
        Request.Builder builder = chain.request().newBuilder();

        // Only send the header when an access token is stored
        if (tokenStore.getToken().getAccessToken() != null) {
            String authorization = "Bearer " + tokenStore.getToken().getAccessToken();
            // addHeader appends, so a request that already carries Authorization goes out with two
            // such headers.
            builder.addHeader("Authorization", authorization);
        }
        return chain.proceed(builder.build());
    }

    public BearerAuthInterceptor(final TokenManager tokenStore) {
        this.tokenStore = tokenStore;
    }
}
