/*
 * Gson fills data from the response's "data" array; getData returns it, or null when the key is
 * absent.
 */
package app.core.network.model.search;

import com.galribex.data.local.entity.Media;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The media found by a search.
 */
public class SearchResponse {

    @SerializedName("data")
    private List<Media> data;

    public List<Media> getData() {
        return data;
    }
}
