/*
 * Binds a title's external identifiers from JSON. Only the "imdb_id" value is exposed, through
 * getImdbId and its alias getExternalId, and it is null when the key is absent.
 */
package media.subtitle;

import com.google.gson.annotations.SerializedName;

public class ExternalIds {

    @SerializedName("id")
    private Integer titleId;
    @SerializedName("imdb_id")
    private String imdbId;
    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("instagram_id")
    private String instagramId;
    @SerializedName("twitter_id")
    private String twitterId;

    public String getImdbId() {
        return imdbId;
    }

    // Name the callers use for the member above.
    public String getExternalId() { return getImdbId(); }
}
