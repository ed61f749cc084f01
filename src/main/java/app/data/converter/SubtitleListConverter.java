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
     * A null argument throws NullPointerException at split. The "__,__" pattern has no regex
     * metacharacters, so it matches that literal text.
     */
    public static List<SubtitleLink> decode(String subtitleListJson) {
        String[] lines = subtitleListJson.split("__,__");
        List<SubtitleLink> subtitleLinkList = new ArrayList<>();

        Gson gson = new Gson();
        // The same instance is reused for every piece rather than created once per element.
        for (int i=0;i<lines.length-1;i++) {
            SubtitleLink subtitleLink = gson.fromJson(lines[i], SubtitleLink.class);
            subtitleLinkList.add(subtitleLink);
        }
        return subtitleLinkList;
    }

}
