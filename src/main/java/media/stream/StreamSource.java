/*
 * Describes one playable stream entry bound by Gson. "episode_stream" nests further StreamSource
 * objects, so a source can carry its own list of episode streams recursively. Getters expose every
 * bound value except the string "type", and the trailing aliases forward to those getters under
 * other names.
 */
package media.stream;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StreamSource {

    @SerializedName("embed")
    private int embed;
    @SerializedName("type")
    private String type;
    @SerializedName("server")
    private String server;
    @SerializedName("googledrive")
    private int googleDrive;
    @SerializedName("lang")
    private String language;
    @SerializedName("link")
    private String link;
    @SerializedName("episode_stream")
    private List<StreamSource> episodes;
    @SerializedName("name")
    private String name;
    @SerializedName("quality")
    private String quality;

    public int getEmbed() {
        return embed;
    }


    public int getGoogleDrive() {
        return googleDrive;
    }


    public String getLanguage() {
        return language;
    }


    public String getLink() {
        return link;
    }

    /**
     * Null when "episode_stream" is absent; entries are full StreamSource objects with the same
     * fields.
     */
    public List<StreamSource> getEpisodes() {
        return episodes;
    }

    public String getServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    public String getQuality() {
        return quality;
    }

    /**
     * Returns the language value, which is null when "lang" is absent.
     */
    @Override
    public String toString() {
        return language;
    }

    // Names the callers use for the members above.
    public String getUrl() { return getLink(); }
    /**
     * Both server aliases return the same server string.
     */
    public String getProviderId() { return getServer(); }
    public String getServerName() { return getServer(); }
    /** The embed flag: 1 opens the link as an embedded page. */
    public int getType() { return getEmbed(); }
    public String getLabel() { return getName(); }
}
