/*
 * Resume point for a title, keyed by a TMDB id and carrying the position, window and duration as
 * nullable Integers. Gson fills the fields from JSON, and writeToParcel and the Parcel constructor
 * move every field except deviceId. Each Integer is written as a presence byte followed by the int
 * only when a value is present, so a null survives the round trip.
 */
package com.galribex.data.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Resume implements Parcelable {

    @SerializedName("tmdb")
    private String tmdb;
    @SerializedName("resumePosition")
    private Integer resumePosition;
    @SerializedName("movieDuration")
    private Integer movieDuration;
    @SerializedName("resumeWindow")
    private Integer resumeWindow;
    @SerializedName("user_resume_id")
    private int userResumeId;
    @SerializedName("deviceId")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public String getTmdb() {
        return tmdb;
    }

    public int getUserResumeId() {
        return userResumeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (userResumeId, tmdb, window, position, duration) differs from the
        // declaration order and must match the constructor exactly. Example: with window null,
        // position 120 and duration 5400, it writes an int id, a string tmdb, byte 0, byte 1, int
        // 120, byte 1, int 5400.
        dest.writeInt(this.userResumeId);
        dest.writeString(this.tmdb); 
        if (this.resumeWindow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.resumeWindow);
        }
        if (this.resumePosition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.resumePosition);
        }
        if (this.movieDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.movieDuration);
        }
    }

    /**
     * Reads each presence byte before deciding whether an int follows; skipping a byte check would
     * read the flag as part of the next value.
     */
    public Resume(Parcel in) {
        this.userResumeId = in.readInt();
        this.tmdb = in.readString();
        if (in.readByte() == 0) {
            this.resumeWindow = null;
        } else {
            this.resumeWindow = in.readInt();
        }
        if (in.readByte() == 0) {
            this.resumePosition = null;
        } else {
            this.resumePosition = in.readInt();
        }
        if (in.readByte() == 0) {
            this.movieDuration = null;
        } else {
            this.movieDuration = in.readInt();
        }
    }

    public static final Creator<Resume> CREATOR = new Creator<Resume>() {
        @Override
        public Resume createFromParcel(Parcel in) {
            return new Resume(in);
        }

        @Override
        public Resume[] newArray(int size) {
            return new Resume[size];
        }
    };

    // Names the callers use for the members above.
    public String getTmdbId() { return getTmdb(); }
    /**
     * Returns the boxed value, so it can be null; unboxing it into an int throws when the duration
     * was absent.
     */
    public Integer getDuration() { return getMovieDuration(); }
}
