/*
 * Gson maps the snake_case JSON keys onto two public token fields, which the getters and setters
 * read and replace; PlanCallback passes a successful body to the app manager's saveToken.
 */
package app.core.network.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The tokens the server returns on login, register and refresh.
 */
public class AuthResponse {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("refresh_token")
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
