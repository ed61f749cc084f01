package app.network.client;

import android.util.Base64;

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
 * Adds a fixed Authorization header and "Accept: application/json" to every request. It does not
 * read any stored token, unlike BearerAuthInterceptor.
 */
public final class StaticAuthInterceptor implements b0 {
    public static final StaticAuthInterceptor INSTANCE = new StaticAuthInterceptor();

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
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map originalTags = request.f;
            tags = CommonHelpers.copyToMutableMap(originalTags, "$this$toMutableMap", originalTags);
        }
        z.a_2 headers = request.d.f();
        // The constant is decoded again on each request. Flag 0 is Base64.DEFAULT, and the bytes
        // become a String in the platform default charset.
        String authorization = new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0));
        j_2.e("Authorization", "name");
        j_2.e(authorization, "value");
        // Authorization is added before Accept. Both are in place before the url check, so a null
        // url still aborts with IllegalStateException.
        headers.a("Authorization", authorization);
        j_2.e("Accept", "name");
        j_2.e("application/json", "value");
        headers.a("Accept", "application/json");
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        // Rebuild the request with the added headers
        z builtHeaders = headers.d();
        byte[] emptyBytes = u.p0.c.a;
        j_2.e(tags, "$this$toImmutableMap");
        Map immutableTags = tags.isEmpty() ? i_2.a : CommonHelpers.toUnmodifiableMap(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return chain.a(new g0(url, method, builtHeaders, body, immutableTags));
    }
}
