/*
 * Genre id and name parsed by Gson and carried through Parcels; Media's genre list is unparceled
 * through this CREATOR. toString returns the name, so a printed or joined Genre shows its name, or
 * null when the name is absent.
 */
package com.galribex.data.model.genres;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Genre implements Parcelable{

    @SerializedName("id")
    private int genreId;
    @SerializedName("name")
    private String name;

    public Genre() {
    }

    public int getId() {
        return genreId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes the id, then the name; the Parcel constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.genreId);
        dest.writeString(this.name);
    }

    public Genre(Parcel in) {
        this.genreId = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {

        @Override
        public Genre createFromParcel(Parcel source) {
            return new Genre(source);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };
}
