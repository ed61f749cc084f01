/*
 * Converts a list of seasons to and from JSON text with Gson. decode accepts two stored forms: a
 * JSON array, such as encode writes, or Season objects joined by the separator __,__.
 */
package app.data.converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.data.model.season.Season;
import com.google.gson.Gson;

public class SeasonListConverter {
    public static String encode(List<Season> seasons) {
        Gson gson = new Gson();
        return gson.toJson(seasons);
    }

    /**
     * A null argument throws NullPointerException. The "__,__" pattern is matched as
     * literal text.
     */
    public static List<Season> decode(String seasonListJson) {
        if (seasonListJson.trim().startsWith("[")) {
            Season[] parsed = new Gson().fromJson(seasonListJson, Season[].class);
            // Copied into an ArrayList because Arrays.asList is fixed-size; an input of [] yields
            // an empty list that can grow.
            return new ArrayList<>(Arrays.asList(parsed));
        }
        String[] lines = seasonListJson.split("__,__");
        List<Season> seasons = new ArrayList<>();

        Gson gson = new Gson();
        for (int i=0;i<lines.length-1;i++) {
            Season season = gson.fromJson(lines[i], Season.class);
            seasons.add(season);
        }
        return seasons;
    }

}
