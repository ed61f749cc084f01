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
}
