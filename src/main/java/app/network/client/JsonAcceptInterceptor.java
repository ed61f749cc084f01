package app.network.client;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.helpers.CommonHelpers;
import r.o.i_2;
import r.s.c.j_2;

import u.a0;
import u.b0;
import u.e0;
import u.g0;
import u.j0;
import u.k0;
import u.z;

/**
 * Same rebuild as JsonConnectionInterceptor, but adds only "Accept: application/json" and leaves
 * any Connection header as the caller set it.
 */
public final class JsonAcceptInterceptor implements b0 {
    public static final JsonAcceptInterceptor INSTANCE = new JsonAcceptInterceptor();

    @Override
    public final k0 a(final b0.a_2 chain) throws IOException {
        e0 httpClient = ApiClient.httpClient;
        g0 request = chain.request();
        Objects.requireNonNull(request);
        j_2.e(request, "request");
        new LinkedHashMap<>();
        a0 url = request.b;
        String method = request.c_4;
        j0 body = request.e_3;
        LinkedHashMap tags;
        // Tags are copied so the new request gets its own map. An empty source skips the copy.
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map originalTags = request.f;
            tags = CommonHelpers.copyToMutableMap(originalTags, "$this$toMutableMap", originalTags);
        }
        z.a_2 headers = request.d.f();
        j_2.e("Accept", "name");
        j_2.e("application/json", "value");
        headers.a("Accept", "application/json");
        // A request with no url fails here with IllegalStateException instead of being forwarded.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        // Rebuild the request with the added header
        z builtHeaders = headers.d();
        byte[] emptyBytes = u.p0.c.a;
        j_2.e(tags, "$this$toImmutableMap");
        Map immutableTags = tags.isEmpty() ? i_2.a : CommonHelpers.toUnmodifiableMap(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return chain.a(new g0(url, method, builtHeaders, body, immutableTags));
    }
}
