package app.network.client;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.helpers.CommonHelpers;
import app.core.data.manager.TokenManager;
import r.o.i_2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;

/**
 * Adds "Authorization: Bearer <access token>" taken from tokenStore to each request. tokenStore is
 * fixed at construction and read again on every call, so a token saved later is picked up by the
 * next request.
 */
public final class BearerAuthInterceptor implements Interceptor {
    public final TokenManager tokenStore;

    @Override
    public final Response a(final Interceptor.Chain chain) throws IOException {
        TokenManager tokenStore = this.tokenStore;
        Request original = chain.request();
        Objects.requireNonNull(original);
        Intrinsics.e(original, "request");
        new LinkedHashMap<>();
        HttpUrl url = original.b;
        String method = original.c_4;
        RequestBody body = original.e_3;
        LinkedHashMap tags;
        if (original.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map originalTags = original.f;
            tags = CommonHelpers.copyToMutableMap(originalTags, "$this$toMutableMap", originalTags);
        }
        z.a_2 builder = original.d.f();

        // Only send the header when an access token is stored
        if (tokenStore.getToken().getAccessToken() != null) {
            String authorization = CommonHelpers.newStringBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString();
            Intrinsics.e("Authorization", "name");
            Intrinsics.e(authorization, "value");
            builder.a("Authorization", authorization);
        }

        // A null url aborts the call with IllegalStateException after the headers are prepared.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers builtHeaders = builder.d();
        byte[] emptyBytes = u.p0.c.a;
        Intrinsics.e(tags, "$this$toImmutableMap");
        Map immutableTags = tags.isEmpty() ? i_2.a : CommonHelpers.toUnmodifiableMap(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return chain.a(new Request(url, method, builtHeaders, body, immutableTags));
    }

    public BearerAuthInterceptor(final TokenManager tokenStore) {
        this.tokenStore = tokenStore;
    }
}
