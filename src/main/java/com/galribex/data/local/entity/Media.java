/*
 * Base media model shared by JSON parsing, Parcel transfer and the local entity subclasses. Gson
 * maps the annotated fields from API keys, and the getters give subclasses a place to substitute
 * their own fields. writeToParcel and the Parcel constructor move a fixed subset of fields and
 * must handle the same fields in the same order. CREATOR always rebuilds a plain Media.
 */
package com.galribex.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galribex.data.model.genres.Genre;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.core.data.model.season.Season;
import media.stream.StreamSource;
import media.subtitle.SubtitleLink;

/**
 * Data class for a Media
 **/
public class Media implements Parcelable {

    /**
     * Not written to the Parcel, so it comes back as 0 after a round trip; the same holds for
     * lastModified, link, deviceId, videos, seasons, substitles and the other fields that
     * writeToParcel leaves out.
     */
    @SerializedName("user_history_id")
    public int userHistoryId;

    @SerializedName("id")
    public String mediaId;

    public long lastModified;
    @SerializedName("tmdb_id")
    public String tmdbId;
    @SerializedName("poster_path")
    public String posterPath;
    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;
    @SerializedName("overview")
    public String overview;
    @SerializedName("backdrop_path")
    public String backdropPath;
    @SerializedName("preview_path")
    public String previewPath;
    @SerializedName("status")
    public String status;
    @SerializedName("release_date")
    public String releaseDate;
    @SerializedName("vote_average")
    public float voteAverage;
    @SerializedName("link")
    public String link;
    /**
     * Gson matches this key literally, so changing its spelling here leaves the list null for
     * payloads that use the current key.
     */
    @SerializedName("substitles")
    public List<SubtitleLink> substitles = null;
    @SerializedName("vote_count")
    public String voteCount;
    @SerializedName("videos")
    public List<StreamSource> videos;
    @SerializedName("runtime")
    public String runtime;
    /**
     * Boxed so a missing key stays null; writeToParcel guards it with a presence byte before
     * unboxing.
     */
    @SerializedName("hd")
    public Integer hd;
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("imdb_external_id")
    public String imdbExternalId;
    @SerializedName("genres")
    public List<Genre> genres;
    @SerializedName("views")
    public String views;
    public int position;
    @SerializedName("premuim")
    public int premium;
    @SerializedName("embed")
    public int embed;
    @SerializedName("seasons")
    public List<Season> seasons = null;
    @SerializedName("is_anime")
    public int isAnime;
    @SerializedName("trailer_id")
    public String trailerId;
    @SerializedName("live")
    public int live;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("first_air_date")
    public String firstAirDate;
    @SerializedName("popularity")
    public String popularity;
    @SerializedName("vip")
    public int vip;
    @SerializedName("substype")
    public String substype;
    @SerializedName("genre")
    public String genre;

    /**
     * Used by Gson and by the subclass constructors, which call it implicitly before filling their
     * own fields.
     */
    public Media() {
    }

    /**
     * Glide loads the URL asynchronously with the view's context and puts the image into the view
     * when it is ready.
     */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }


    /**
     * The entity subclasses override most of these getters to return their suffixed fields, so
     * read values through the getters rather than the fields.
     */
    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }


    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId3) {
        this.tmdbId = tmdbId3;
    }

    public String getId() {
        return mediaId;
    }


    // Names the callers use for the members above.
    public String getName() { return name; }
    public String getRuntime() { return runtime; }
    /** The TMDB id, the id the title has outside this catalogue (the series details look-up takes it). */
    public String getExternalId() { return tmdbId; }

    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The order here is a contract with the Parcel constructor below: inserting or moving one
     * write shifts every later read, e.g. an extra string after title would be read back into
     * name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeString(this.tmdbId);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeString(this.overview);
        dest.writeString(this.posterPath);
        dest.writeString(this.backdropPath);
        dest.writeString(this.previewPath);
        dest.writeFloat(this.voteAverage);
        dest.writeString(this.voteCount);
        dest.writeInt(this.premium);
        dest.writeInt(this.isAnime);
        dest.writeString(this.popularity);
        // Presence byte: 0 means views is null and no string follows, 1 means a string follows;
        // the constructor reads the byte first to know which case it has.
        if (this.views == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.views);
        }
        dest.writeString(this.status);
        dest.writeString(this.runtime);
        dest.writeString(this.releaseDate);
        dest.writeString(this.genre);
        dest.writeString(this.firstAirDate);
        dest.writeString(this.trailerId);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        // Same presence-byte scheme; it also keeps writeInt from unboxing a null hd, which would
        // throw a NullPointerException.
        if (this.hd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.hd);
        }
        // A null list is written as a length of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.genres);
    }

    /**
     * Mirrors writeToParcel field by field; fields it skips keep their Java defaults.
     */
    public Media(Parcel in) {
        this.mediaId = in.readString();
        this.tmdbId = in.readString();
        this.title = in.readString();
        this.name = in.readString();
        this.overview = in.readString();
        this.posterPath = in.readString();
        this.backdropPath = in.readString();
        this.previewPath = in.readString();
        this.voteAverage = in.readFloat();
        this.voteCount = in.readString();
        this.premium = in.readInt();
        this.isAnime = in.readInt();
        this.popularity = in.readString();

        if (in.readByte() == 0) {
            this.views = null;
        } else {
            this.views = in.readString();
        }
        this.status = in.readString();
        this.runtime = in.readString();
        this.releaseDate = in.readString();
        this.genre = in.readString();
        this.firstAirDate = in.readString();
        this.trailerId = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();

        if (in.readByte() == 0) {
            hd = null;
        } else {
            hd = in.readInt();
        }
        // Uses Genre.CREATOR, so each element is read in Genre's own Parcel order.
        this.genres = in.createTypedArrayList(Genre.CREATOR);
    }

    /**
     * Always returns a Media, even when a Download, History or Stream was written, since none of
     * them declares its own CREATOR or writeToParcel.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
