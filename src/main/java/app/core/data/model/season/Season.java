package app.core.data.model.season;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.data.model.episode.EpisodeItem;

/**
 * A season of a series or anime with its episodes. Room stores a media's seasons as Gson JSON
 * (SeasonListConverter), so these JSON names are also the stored form.
 */
public class Season {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("tv_show_id")
    private String tvShowId;
    @SerializedName("provider_id")
    private String providerId;
    @SerializedName("language")
    private String language;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("category")
    private String category;
    @SerializedName("episodes")
    private List<EpisodeItem> episodes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getTvShowId() {
        return tvShowId;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getLanguage() {
        return language;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategory() {
        return category;
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    /** The season picker shows each season by its name. */
    @Override
    public String toString() { return name; }

    // Names the callers use for the members above.
    public String getNumber() { return getSeasonNumber(); }
    public String getShowId() { return getTvShowId(); }
    /** The series screen names a season by its number (downloads are titled "S0" + it). */
    public String getMediaId() { return getSeasonNumber(); }
}
