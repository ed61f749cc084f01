package app.data.converter;

import java.util.ArrayList;
import java.util.List;

import l.m.e.k_2;
import media.subtitle.SubtitleLink;

public class SubtitleListConverter {
    public static String encode(List<SubtitleLink> subtitles) {
        k_2 gson = new k_2();
        return gson.k(subtitles);
    }

    /**
     * A null argument throws NullPointerException at split. The "__,__" pattern has no regex
     * metacharacters, so it matches that literal text.
     */
    public static List<SubtitleLink> decode(String subtitleListJson) {
        String[] lines = subtitleListJson.split("__,__");
        List<SubtitleLink> subtitleLinkList = new ArrayList<>();

        k_2 gson = new k_2();
        // The same instance is reused for every piece rather than created once per element.
        for (int i=0;i<lines.length-1;i++) {
            SubtitleLink subtitleLink = gson.d(lines[i], SubtitleLink.class);
            subtitleLinkList.add(subtitleLink);
        }
        return subtitleLinkList;
    }

}
