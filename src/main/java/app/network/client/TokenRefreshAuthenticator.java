package app.network.client;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.helpers.CommonHelpers;
import app.core.data.manager.TokenManager;
import app.core.network.model.auth.AuthResponse;
import r.o.i_2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Headers;

import retrofit2.Response;

/**
 * Called with a failed response. It refreshes the tokens once and returns the request to retry
 * with the new bearer token, or null to stop retrying.
 */
public class TokenRefreshAuthenticator implements okhttp3.Authenticator {

    public final TokenManager tokenStore;
    public static TokenRefreshAuthenticator instance;

    public TokenRefreshAuthenticator(final TokenManager tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public Request a(final Route route, @NotNull final Response response) throws IOException {

        // Count this response together with all prior responses in the chain
        int responseCount = 1;

        Response tempResponse = response;
        // Each step follows the k link, so a response with two earlier responses in the chain
        // counts 3.
        while ((tempResponse = tempResponse.k) != null) {
            responseCount++;
        }

        // Example: the first failure counts 1 and an immediate retry failure counts 2, and both
        // refresh again. A third counts 3 and returns null, which ends the refresh loop.
        if (responseCount >= 3) {
            return null;
        }

        final AuthResponse currentTokens = this.tokenStore.getToken();
        // execute() finishes before this returns, so the refresh blocks the thread running the
        // failed call.
        Response<AuthResponse> refreshResponse = ApiClient.create(ApiService.class).refreshToken(currentTokens.getRefreshToken() + "a").execute();

        if (refreshResponse.a()) {

            // Saved before the retry is built, so BearerAuthInterceptor sends the new token on
            // later requests as well.
            this.tokenStore.saveToken(refreshResponse.b);

            // Rebuild the failed request with the new access token
            Request original = response.b;
            Objects.requireNonNull(original);
            Intrinsics.e(original, "request");
            new LinkedHashMap<>();
            okhttp3.HttpUrl url = original.b;
            String method = original.c_4;
            RequestBody body = original.e_3;
            LinkedHashMap tags;
            if (original.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map originalTags = original.f;
                tags = CommonHelpers.copyToMutableMap(originalTags, "$this$toMutableMap", originalTags);
            }
            z.a_2 headers = original.d.f();
            String authorization = CommonHelpers.newStringBuilder("Bearer ").append(refreshResponse.b.getAccessToken()).toString();
            Intrinsics.e("Authorization", "name");
            Intrinsics.e(authorization, "value");
            Intrinsics.e("Authorization", "name");
            Intrinsics.e(authorization, "value");
            // The name and value go through headerValidator before being set on the builder.
            z.b headerValidator = z.b;
            headerValidator.a("Authorization");
            headerValidator.b(authorization, "Authorization");
            headers.f("Authorization");
            headers.c("Authorization", authorization);
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            Headers builtHeaders = headers.d();
            byte[] emptyBytes = u.p0.c.a;
            Intrinsics.e(tags, "$this$toImmutableMap");
            Map immutableTags = tags.isEmpty() ? i_2.a : CommonHelpers.toUnmodifiableMap(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            // Returns the rebuilt request without sending it.
            return new Request(url, method, builtHeaders, body, immutableTags);
        } else {
            // A failed refresh wipes the stored tokens and offers no request to retry.
            this.tokenStore.deleteToken();
            return null;
        }
    }
}
