package app.network.client;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.helpers.CommonHelpers;
import app.core.data.manager.TokenManager;
import r.o.i_2;
import r.s.c.j_2;

import u.a0;
import u.b0;
import u.g0;
import u.j0;
import u.k0;
import u.z;

/**
 * Adds "Authorization: Bearer <access token>" taken from tokenStore to each request. tokenStore is
 * fixed at construction and read again on every call, so a token saved later is picked up by the
 * next request.
 */
public final class BearerAuthInterceptor implements b0 {
    public final TokenManager tokenStore;

    @Override
    public final k0 a(final b0.a_2 chain) throws IOException {
        TokenManager tokenStore = this.tokenStore;
        g0 original = chain.request();
        Objects.requireNonNull(original);
        j_2.e(original, "request");
        new LinkedHashMap<>();
        a0 url = original.b;
        String method = original.c_4;
        j0 body = original.e_3;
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
            j_2.e("Authorization", "name");
            j_2.e(authorization, "value");
            builder.a("Authorization", authorization);
        }

        // A null url aborts the call with IllegalStateException after the headers are prepared.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        z builtHeaders = builder.d();
        byte[] emptyBytes = u.p0.c.a;
        j_2.e(tags, "$this$toImmutableMap");
        Map immutableTags = tags.isEmpty() ? i_2.a : CommonHelpers.toUnmodifiableMap(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return chain.a(new g0(url, method, builtHeaders, body, immutableTags));
    }

    public BearerAuthInterceptor(final TokenManager tokenStore) {
        this.tokenStore = tokenStore;
    }
}
