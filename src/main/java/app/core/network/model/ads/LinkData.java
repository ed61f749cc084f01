package app.core.network.model.ads;

import com.google.gson.annotations.SerializedName;

/**
 * The ad link payload: the link to show and the address a click opens.
 */
public class LinkData {

    @SerializedName("link")
    private String link;
    @SerializedName("click_through_url")
    private String clickThroughUrl;

    public String getLink() {
        return link;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
