/*
 * Gson fills the snake_case episode fields, all kept as strings except the list of stream sources.
 * expanded is transient, so Gson neither reads nor writes it. The alias getters at the end return
 * the same few fields under other names, so several of them share one value.
 */
package app.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.stream.StreamSource;

/**
 * An episode of a season with its stream links.
 */
public class EpisodeItem {

    @SerializedName("id")
    private String id;
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("overview")
    private String overview;
    @SerializedName("still_path")
    private String stillPath;
    /**
     * Kept as a String, like the episode number and the runtime.
     */
    @SerializedName("vote_average")
    private String voteAverage;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("runtime")
    private String runtime;
    @SerializedName("videos")
    private List<StreamSource> videos;
    /** Whether the row is opened in the episode list; not part of the server data. */
    public transient boolean expanded;

    public String getId() {
        return id;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    // Names the callers use for the members above.
    public String getEpisodeId() { return getId(); }
    /**
     * getMediaId, getFileSize and getVideoId all return the episode id, not a separate value.
     */
    public String getMediaId() { return getId(); }
    public String getFileSize() { return getId(); }
    public String getVideoId() { return getId(); }
    public String getTitle() { return getName(); }
    public String getDescription() { return getOverview(); }
    /**
     * getBackdropPath, getSlug, getQuality and getImage all return the still path.
     */
    public String getBackdropPath() { return getStillPath(); }
    public String getSlug() { return getStillPath(); }
    public String getQuality() { return getStillPath(); }
    public String getImage() { return getStillPath(); }
    /**
     * getSources and getLinks return the same list object as getVideos, or null when the JSON has
     * no videos key.
     */
    public List<StreamSource> getSources() { return getVideos(); }
    public List<StreamSource> getLinks() { return getVideos(); }
}
