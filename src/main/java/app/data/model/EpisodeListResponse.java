package app.data.model;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.upcoming.Upcoming;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.data.model.episode.EpisodeItem;

/**
 * The list responses of the server: a media list (home rows, related, latest ...), the episodes
 * of a season, or the upcoming titles.
 */
public class EpisodeListResponse {

    @SerializedName("data")
    private List<Media> mediaList;
    @SerializedName("episodes")
    private List<EpisodeItem> episodes;
    @SerializedName("upcoming")
    private List<Upcoming> items;
    @SerializedName("plans")
    private List<Plan> plans;

    public List<Media> getMediaList() {
        return mediaList;
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    public List<Upcoming> getItems() {
        return items;
    }

    /** The subscription plans (getPlans). */
    public List<Plan> getPlans() {
        return plans;
    }

    // Names the callers use for the media list.
    public List<Media> getFirstRow() { return getMediaList(); }
    public List<Media> getSecondRow() { return getMediaList(); }
    public List<Media> getThirdRow() { return getMediaList(); }
    public List<Media> getFourthRow() { return getMediaList(); }
    public List<Media> getMovieList() { return getMediaList(); }
    public List<Media> getSeriesList() { return getMediaList(); }
    public List<Media> getChosenList() { return getMediaList(); }
    public List<Media> getHorizontalList() { return getMediaList(); }
    public List<Media> getStreamingList() { return getMediaList(); }
    public List<Media> getMedia() { return getMediaList(); }
    public List<Media> getMovieRowList() { return getMediaList(); }
}
