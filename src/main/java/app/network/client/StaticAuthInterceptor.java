package app.network.client;

import android.util.Base64;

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
 * Adds a fixed Authorization header and "Accept: application/json" to every request. It does not
 * read any stored token, unlike BearerAuthInterceptor.
 */
public final class StaticAuthInterceptor implements Interceptor {
    public static final StaticAuthInterceptor INSTANCE = new StaticAuthInterceptor();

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
        Intrinsics.e("Authorization", "name");
        Intrinsics.e(authorization, "value");
        // Authorization is added before Accept. Both are in place before the url check, so a null
        // url still aborts with IllegalStateException.
        headers.a("Authorization", authorization);
        Intrinsics.e("Accept", "name");
        Intrinsics.e("application/json", "value");
        headers.a("Accept", "application/json");
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        // Rebuild the request with the added headers
        Headers builtHeaders = headers.d();
        byte[] emptyBytes = u.p0.c.a;
        Intrinsics.e(tags, "$this$toImmutableMap");
        Map immutableTags = tags.isEmpty() ? i_2.a : CommonHelpers.toUnmodifiableMap(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return chain.a(new Request(url, method, builtHeaders, body, immutableTags));
    }
}
