package app.network.client;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import app.core.data.manager.TokenManager;
import app.core.network.model.auth.AuthResponse;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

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
    public Request authenticate(final Route route, @NotNull final Response response) throws IOException {

        // Count this response together with all prior responses in the chain
        int responseCount = 1;

        Response tempResponse = response;
        // Each step follows the prior-response link, so a response with two earlier responses in
        // the chain counts 3.
        while ((tempResponse = tempResponse.priorResponse()) != null) {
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
        retrofit2.Response<AuthResponse> refreshResponse = ApiClient.create(ApiService.class).refreshToken(currentTokens.getRefreshToken()).execute();

        if (refreshResponse.isSuccessful()) {

            // Saved before the retry is built, so BearerAuthInterceptor sends the new token on
            // later requests as well.
            this.tokenStore.saveToken(refreshResponse.body());

            // Rebuild the failed request with the new access token
            // Returns the rebuilt request without sending it.
            return response.request().newBuilder()
                    .header("Authorization", "Bearer " + refreshResponse.body().getAccessToken())
                    .build();
        } else {
            // A failed refresh wipes the stored tokens and offers no request to retry.
            this.tokenStore.deleteToken();
            return null;
        }
    }
}
