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
 * Adds "Accept: application/json" and "Connection: close" to every request, then passes the
 * rebuilt request down the chain. Method, body and tags carry over unchanged.
 */
public final class JsonConnectionInterceptor implements b0 {
    public static final JsonConnectionInterceptor INSTANCE = new JsonConnectionInterceptor();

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
        // The rebuilt request gets its own copy of the tags. An empty source skips the copy.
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
        j_2.e("Connection", "name");
        j_2.e("close", "value");
        headers.a("Connection", "close");
        // A request with no url fails here with IllegalStateException, before anything is sent.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        // Rebuild the request with the added headers
        z builtHeaders = headers.d();
        byte[] emptyBytes = u.p0.c.a;
        j_2.e(tags, "$this$toImmutableMap");
        // Empty tags reuse i_2.a instead of wrapping a new map.
        Map immutableTags = tags.isEmpty() ? i_2.a : CommonHelpers.toUnmodifiableMap(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return chain.a(new g0(url, method, builtHeaders, body, immutableTags));
    }
}
