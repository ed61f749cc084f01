package app.network.client;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.helpers.CommonHelpers;
import r.o.i_2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;

/**
 * Same rebuild as JsonConnectionInterceptor, but adds only "Accept: application/json" and leaves
 * any Connection header as the caller set it.
 */
public final class JsonAcceptInterceptor implements Interceptor {
    public static final JsonAcceptInterceptor INSTANCE = new JsonAcceptInterceptor();

    @Override
    public final Response a(final Interceptor.Chain chain) throws IOException {
        OkHttpClient httpClient = ApiClient.httpClient;
        Request request = chain.request();
        Objects.requireNonNull(request);
        Intrinsics.e(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.b;
        String method = request.c_4;
        RequestBody body = request.e_3;
        LinkedHashMap tags;
        // Tags are copied so the new request gets its own map. An empty source skips the copy.
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map originalTags = request.f;
            tags = CommonHelpers.copyToMutableMap(originalTags, "$this$toMutableMap", originalTags);
        }
        z.a_2 headers = request.d.f();
        Intrinsics.e("Accept", "name");
        Intrinsics.e("application/json", "value");
        headers.a("Accept", "application/json");
        // A request with no url fails here with IllegalStateException instead of being forwarded.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        // Rebuild the request with the added header
        Headers builtHeaders = headers.d();
        byte[] emptyBytes = u.p0.c.a;
        Intrinsics.e(tags, "$this$toImmutableMap");
        Map immutableTags = tags.isEmpty() ? i_2.a : CommonHelpers.toUnmodifiableMap(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return chain.a(new Request(url, method, builtHeaders, body, immutableTags));
    }
}
