package app.data.model.request;

/**
 * A subtitle chosen in the player for the media playing: which media and language it is for and
 * the path of the downloaded subtitle file.
 */
public class SubtitleRequest {

    public String name;
    public String language;
    public String releaseName;
    public String imdbId;
    public String format;
    public String episode;
    public String season;
    public String subtitlePath;
    public String apiKey;

    /**
     * The caller passes the values above in this order; the slots between the path and the api
     * key are not used by a subtitle request.
     */
    public static SubtitleRequest buildRequest(String name, String language, String releaseName, String imdbId,
                                               String format, String episode, String season, String subtitlePath,
                                               Object... unusedThenApiKey) {
        SubtitleRequest request = new SubtitleRequest();
        request.name = name;
        request.language = language;
        request.releaseName = releaseName;
        request.imdbId = imdbId;
        request.format = format;
        request.episode = episode;
        request.season = season;
        request.subtitlePath = subtitlePath;
        Object apiKey = unusedThenApiKey.length > 0 ? unusedThenApiKey[unusedThenApiKey.length - 1] : null;
        request.apiKey = apiKey != null ? apiKey.toString() : null;
        return request;
    }
}
