/*
 * Gson fills links from the "links" array; getLinks returns that list, or null when the key is
 * absent.
 */
package app.core.network.model.episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.subtitle.SubtitleLink;

/**
 * The subtitle links of an episode.
 */
public class EpisodeList {

    @SerializedName("links")
    private List<SubtitleLink> links;

    public List<SubtitleLink> getLinks() {
        return links;
    }
}
