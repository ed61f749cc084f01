package media.stream;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StreamSource {

    @b("embed")
    private int embed;
    @b("type")
    private String type;
    @b("server")
    private String server;
    @b("googledrive")
    private int googleDrive;
    @b("lang")
    private String language;
    @b("link")
    private String link;
    /**
     * A nested list of this same type, so a source can carry its own episode sources. The list may
     * be null.
     */
    @b("episode_stream")
    private List<StreamSource> episodes;
    @b("name")
    private String name;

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

    public List<StreamSource> getEpisodes() {
        return episodes;
    }

    public String getServer() {
        return server;
    }

    /**
     * String conversion shows only the language, and null when language is unset.
     */
    @Override
    public String toString() {
        return language;
    }
}
