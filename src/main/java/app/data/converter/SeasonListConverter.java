package app.data.converter;

import java.util.ArrayList;
import java.util.List;

import media.season.Season;
import l.m.e.k_2;

public class SeasonListConverter {
    public static String encode(List<Season> seasons) {
        k_2 gson = new k_2();
        return gson.k(seasons);
    }

    /**
     * A null argument throws NullPointerException at split. The "__,__" pattern is matched as
     * literal text.
     */
    public static List<Season> decode(String seasonListJson) {
        String[] lines = seasonListJson.split("__,__");
        List<Season> seasons = new ArrayList<>();

        k_2 gson = new k_2();
        for (int i=0;i<lines.length-1;i++) {
            Season season = gson.d(lines[i], Season.class);
            seasons.add(season);
        }
        return seasons;
    }

}
