package media.subtitle;

import com.google.gson.annotations.SerializedName;

public class SubtitleLink {

    @b("name")
    private String name;
    @b("server")
    private String server;
    @b("lang")
    private String language;
    @b("link")
    private String link;
    @b("type")
    private String type;

    public String getLanguage() {
        return language;
    }


    public String getLink() {
        return link;
    }

    /**
     * String conversion shows only the language, and null when language is unset.
     */
    @Override
    public String toString() {
        return language;
    }
}
