package app.data.converter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import media.subtitle.SubtitleLink;

public class SubtitleListConverter {
    public static String encode(List<SubtitleLink> subtitles) {
        Gson gson = new Gson();
        return gson.toJson(subtitles);
    }

    /**
     * A null argument, or the JSON literal null, yields an empty list. The input is parsed
     * as the JSON array that encode produces.
     */
    public static List<SubtitleLink> decode(String subtitleListJson) {
        List<SubtitleLink> subtitleLinkList = new ArrayList<>();

        Gson gson = new Gson();
        SubtitleLink[] lines = gson.fromJson(subtitleListJson, SubtitleLink[].class);
        if (lines == null) {
            return subtitleLinkList;
        }
        // The same instance parses the whole array rather than being created once per element.
        for (int i=0;i<lines.length;i++) {
            SubtitleLink subtitleLink = lines[i];
            subtitleLinkList.add(subtitleLink);
        }
        return subtitleLinkList;
    }

}
