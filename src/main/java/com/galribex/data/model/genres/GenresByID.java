/*
 * Holds the genres and categories lists of a genre response. Only categories travel through a
 * Parcel, so after unparceling getGenres returns null while getCategories still has the list.
 */
package com.galribex.data.model.genres;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenresByID implements Parcelable{

    /**
     * Filled only by Gson parsing, never from a Parcel.
     */
    @SerializedName("genres")
    private
    List<Genre> genres;

    @SerializedName("categories")
    private
    List<Genre> categories;

    /**
     * Reads only categories, matching writeToParcel; each element is rebuilt through
     * Genre.CREATOR.
     */
    public GenresByID(Parcel in) {
        this.categories = in.createTypedArrayList(Genre.CREATOR);
    }

    public List<Genre> getCategories() {
        return categories;
    }

    public List<Genre> getGenres() { return genres; }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categories);
    }


    public static final Creator<GenresByID> CREATOR = new Creator<GenresByID>() {

        @Override
        public GenresByID createFromParcel(Parcel source) {
            return new GenresByID(source);
        }

        @Override
        public GenresByID[] newArray(int size) {
            return new GenresByID[size];
        }
    };



}
