package app.core.network.model.credits;

import com.galribex.data.model.credits.Cast;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cast of a movie or series.
 */
public class CreditsResponse {

    @SerializedName("cast")
    private List<Cast> casts;

    public List<Cast> getCasts() {
        return casts;
    }
}
