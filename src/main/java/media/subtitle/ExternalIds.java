package media.subtitle;

import com.google.gson.annotations.SerializedName;

/**
 * Only imdbId has an accessor. The other ids are held but not exposed here.
 */
public class ExternalIds {

    @b("id")
    private Integer titleId;
    @b("imdb_id")
    private String imdbId;
    @b("facebook_id")
    private String facebookId;
    @b("instagram_id")
    private String instagramId;
    @b("twitter_id")
    private String twitterId;

    public String getImdbId() {
        return imdbId;
    }

}
