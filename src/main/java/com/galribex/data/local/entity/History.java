/*
 * Watch-history record built on Media that stores the id, TMDB id, poster, title, backdrop and
 * link in its own suffixed fields and overrides the getters to read them. Parcel writing is
 * inherited from Media, which writes only Media's own fields, so the suffixed values are not
 * carried through a Parcel.
 */
package com.galribex.data.local.entity;

import com.google.gson.annotations.SerializedName;

public class History extends Media {

    @SerializedName("id")
    public String mediaId3;

    @SerializedName("tmdb_id")
    public String tmdbId3;

    @SerializedName("poster_path")
    public String posterPath3;

    @SerializedName("title")
    public String title3;

    @SerializedName("backdrop_path")
    public String backdropPath3;

    public String streamLink;

    public String genre3;

    public String popularity3;

    public String voteAverage3;

    public String status3;

    public String runtime3;

    public String releaseDate3;

    public String overview3;

    public String fileSize;

    /**
     * Progress is kept as text here, unlike the int progress on Download, next to a second text
     * field, progress2.
     */
    public String progress;

    public String quality;

    public String watchPath;

    public int watchedSeconds;

    public String id;

    public String language;

    public String progress2;

    public int year;

    /**
     * The parameter order matters: poster comes before title and backdrop after it, which differs
     * from the order of the assignments below.
     */
    public History(String mediaId, String tmdbId, String posterPath, String title, String backdropPath, String streamLink) {

        this.mediaId3 = mediaId;
        this.tmdbId3 = tmdbId;
        this.posterPath3 = posterPath;
        this.backdropPath3 = backdropPath;
        this.streamLink = streamLink;
        this.title3 = title;
    }

    @Override
    public String getBackdropPath() {
        return backdropPath3;
    }

    @Override
    public String getLink() {
        return streamLink;
    }

    @Override
    public String getPosterPath() {
        return posterPath3;
    }

    @Override
    public String getTitle() {
        return title3;
    }

    @Override
    public String getTmdbId() {
        return tmdbId3;
    }

    @Override
    public void setTmdbId(String tmdbId3) {
        this.tmdbId3 = tmdbId3;
    }

    @Override
    public String getId() {
        return mediaId3;
    }
}
