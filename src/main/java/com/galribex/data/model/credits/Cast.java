/*
 * Cast member parsed from credits JSON by Gson and passed between components as a Parcelable. The
 * Parcel constructor reads the eight fields in exactly the order writeToParcel writes them, so any
 * added field must go into both at the same position. Only name and profile path have getters.
 */
package com.galribex.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Cast implements Parcelable {

    @SerializedName("cast_id")
    private int castId;
    @SerializedName("character")
    private String character;

    /**
     * With no no-argument constructor, Gson creates instances without running any constructor;
     * this one runs only when a Cast is unparceled.
     */
    public Cast(Parcel in ){
        this.castId = in.readInt();
        this.character = in.readString();
        this.creditId = in.readString();
        this.gender = in.readInt();
        this.personId = in.readInt();
        this.name = in.readString();
        this.order = in.readInt();
        this.profilePath = in.readString();
    }

    @SerializedName("credit_id")
    private String creditId;
    @SerializedName("gender")
    private int gender;
    @SerializedName("id")
    private int personId;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;
    @SerializedName("profile_path")
    private String profilePath;
    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    
    /**
     * Ints and strings alternate as the constructor expects, e.g. castId, then character, then
     * creditId; swapping two writes of different types misaligns every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.castId);
        dest.writeString(this.character);
        dest.writeString(this.creditId);
        dest.writeInt(this.gender);
        dest.writeInt(this.personId);
        dest.writeString(this.name);
        dest.writeInt(this.order);
        dest.writeString(this.profilePath);
    }

    public static final Parcelable.Creator<Cast> CREATOR = new Creator<Cast>() {

        @Override
        public Cast createFromParcel(Parcel source) {
            return new Cast(source);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };
}
