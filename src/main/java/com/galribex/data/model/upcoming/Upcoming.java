/*
 * Gson-mapped upcoming title passed between screens as a Parcelable. Each field takes its value
 * from the JSON key in its SerializedName annotation and is exposed through a read-only getter.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel carries no field names. Android rebuilds the object through CREATOR.
 */
package com.galribex.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An upcoming title. It travels to the details screen as a Parcelable intent extra.
 */
public class Upcoming implements Parcelable {

    /**
     * A primitive int, so a response without tmdb_id leaves it at 0.
     */
    @SerializedName("tmdb_id")
    private int tmdbId;
    @SerializedName("title")
    private String title;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("genre")
    private String genre;
    @SerializedName("trailer_id")
    private String trailerId;

    public int getTmdbId() {
        return tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getGenre() {
        return genre;
    }

    public String getTrailerId() {
        return trailerId;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the id, then the seven strings from title to trailerId; the Parcel
        // constructor reads them back in that order, and any reordering here must be mirrored
        // there.
        dest.writeInt(tmdbId);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(releaseDate);
        dest.writeString(genre);
        dest.writeString(trailerId);
    }

    protected Upcoming(Parcel in) {
        tmdbId = in.readInt();
        // A string written as null reads back as null.
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        releaseDate = in.readString();
        genre = in.readString();
        trailerId = in.readString();
    }

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel source) {
            return new Upcoming(source);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };
}
