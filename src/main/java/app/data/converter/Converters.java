package app.data.converter;

import com.galribex.data.model.genres.Genre;
import com.google.gson.Gson;

import java.util.List;

import media.stream.StreamSource;

/**
 * Room type converter of the video and genre list columns: each list is kept as its Gson JSON.
 */
public final class Converters {

    private Converters() {
    }

    public static String encodeVideos(List<StreamSource> videos) {
        return new Gson().toJson(videos);
    }

    public static List<StreamSource> decodeVideos(String json) {
        return new Gson().fromJson(json, new VideoListTypeToken().getType());
    }

    public static String encodeGenres(List<Genre> genres) {
        return new Gson().toJson(genres);
    }

    public static List<Genre> decodeGenres(String json) {
        return new Gson().fromJson(json, new GenreListTypeToken().getType());
    }
}
