/*
 * Download record that extends Media but keeps its own copies of the id, TMDB id, title, backdrop
 * and link in suffixed fields. It overrides the matching getters to return those copies. The
 * constructor fills only the copies, so Media's own fields stay at their defaults and readers must
 * go through the getters.
 */
package com.galribex.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Data class for a Download entity
 **/

public class Download extends Media {

    @SerializedName("id")
    public String mediaId2;

    @SerializedName("tmdb_id")
    public String tmdbId2;

    @SerializedName("title")
    public String title2;
    public String language;

    @SerializedName("backdrop_path")
    public String backdropPath2;

    public String streamLink;

    public String fileSize;

    public int progress;

    public String quality;

    public String popularity2;

    public String voteAverage2;

    public String status2;

    public String runtime2;

    public String releaseDate2;

    public String overview2;

    public String genre2;

    public String downloadPath;

    public String id;

    public String posterPath2;

    public String fileName;

    public String qualityLabel;

    public int year;

    /**
     * Kept for the columns DownloadDaoImpl reads back.
     */
    public String type, linkUrl, tv, positionEpisode, externalId, seasonsNumber, seasonId, episodeNumber,
            episodeName, currentSeasons, serieId, episodeTmdb;

    public int resumeWindow;

    public long resumePosition;

    /**
     * Sets the suffixed fields only; every other column field, such as progress or downloadPath,
     * starts at null or 0 until it is assigned directly.
     */
    public Download(String mediaId, String tmdbId, String backdropPath, String title, String streamLink) {

        this.mediaId2 = mediaId;
        this.tmdbId2 = tmdbId;
        this.backdropPath2 = backdropPath;
        this.title2 = title;
        this.streamLink = streamLink;

    }

    /**
     * Each override below swaps the inherited field for its suffixed copy, so code holding a Media
     * reference sees the download's values.
     */
    @Override
    public String getBackdropPath() {
        return backdropPath2;
    }

    @Override
    public String getLink() {
        return streamLink;
    }

    @Override
    public String getTitle() {
        return title2;
    }

    @Override
    public String getTmdbId() {
        return tmdbId2;
    }

    @Override
    public void setTmdbId(String tmdbId2) {
        this.tmdbId2 = tmdbId2;
    }

    @Override
    public String getId() {
        return mediaId2;
    }
}
