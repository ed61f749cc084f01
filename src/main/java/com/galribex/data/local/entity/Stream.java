/*
 * Stream entity that extends Media and stores the id, TMDB id, poster, title, backdrop and link in
 * its own suffixed fields. It overrides the getters so code holding a Media reads those fields.
 * The constructor fills only the suffixed fields and leaves the inherited ones null.
 */
package com.galribex.data.local.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Data class for a Stream entity
 **/

public class Stream extends Media {

    @SerializedName("id")
    public String mediaId4;

    @SerializedName("tmdb_id")
    public String tmdbId4;

    @SerializedName("poster_path")
    public String posterPath4;

    @SerializedName("title")
    public String title4;

    @SerializedName("backdrop_path")
    public String backdropPath4;

    public String streamLink;

    /**
     * The NotNull mark on tmdbId is only an annotation; the constructor does no check, so a null
     * is still stored.
     */
    public Stream(String mediaId, @NotNull String tmdbId, String posterPath, String title, String backdropPath, String streamLink) {

        this.mediaId4 = mediaId;
        this.posterPath4 = posterPath;
        this.title4 = title;
        this.backdropPath4 = backdropPath;
        this.streamLink = streamLink;
        this.tmdbId4 = tmdbId;
    }

    @Override
    public String getBackdropPath() {
        return backdropPath4;
    }

    @Override
    public String getLink() {
        return streamLink;
    }

    @Override
    public String getPosterPath() {
        return posterPath4;
    }

    @Override
    public String getTitle() {
        return title4;
    }

    @Override
    public String getTmdbId() {
        return tmdbId4;
    }

    @Override
    public void setTmdbId(String tmdbId4) {
        this.tmdbId4 = tmdbId4;
    }

    @Override
    public String getId() {
        return mediaId4;
    }
}
