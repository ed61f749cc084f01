/*
 * Binds one subtitle link entry from JSON through Gson with name, server, language, link and type
 * fields. Getters cover all of them except type, and toString returns the language value.
 */
package media.subtitle;

import com.google.gson.annotations.SerializedName;

public class SubtitleLink {

    @SerializedName("name")
    private String name;
    @SerializedName("server")
    private String server;
    @SerializedName("lang")
    private String language;
    @SerializedName("link")
    private String link;
    @SerializedName("type")
    private String type;

    public String getLanguage() {
        return language;
    }


    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getServer() {
        return server;
    }

    @Override
    public String toString() {
        return language;
    }
}
