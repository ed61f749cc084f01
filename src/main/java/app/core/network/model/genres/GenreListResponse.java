package app.core.network.model.genres;

import com.galribex.data.local.entity.Media;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a genre, category or sorted media list.
 */
public class GenreListResponse {

    @SerializedName("data")
    private List<Media> data;

    public List<Media> getData() {
        return data;
    }
}
