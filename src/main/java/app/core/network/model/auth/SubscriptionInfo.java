package app.core.network.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's account: name, e-mail, premium flag and subscription expiry.
 */
public class SubscriptionInfo {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /** The JSON key is spelled "premuim", as in the media model. */
    @SerializedName("premuim")
    private Integer premium;
    @SerializedName("expired_in")
    private String expiredIn;
    @SerializedName("description")
    private String description;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    public String getDescription() {
        return description;
    }

    // Names the callers use for the same values
    public Integer getSubscribed() { return premium; }
    public Integer f() { return premium; }
    public String getLastLoginDate() { return expiredIn; }
}
