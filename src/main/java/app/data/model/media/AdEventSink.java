/*
 * Holds the play request as public fields. create copies its twenty arguments one by one into a
 * new instance, and every other factory forwards the same arguments to create unchanged. Because
 * the class is Serializable, each field type must stay serializable for the model to travel in an
 * intent.
 */
package app.data.model.media;

import java.io.Serializable;

/**
 * What the player is asked to play: the media and link, how it is labelled on screen, and where
 * it sits in its series. Built with {@link #create} and passed to the player as an intent extra.
 */
public class AdEventSink implements Serializable {

    /**
     * Only mediaId, cover and subtitles have getters; callers read the other fields directly.
     */
    public String mediaId;
    public String subLabel;
    public String server;
    public String category;
    public String name;
    public String link;
    public String cover;
    public String subtitles;
    /**
     * number, position and episodeId are boxed Integers, so each can stay null when it does not
     * apply.
     */
    public Integer number;
    public String description;
    public String seasonId;
    public String label;
    public String episodeName;
    public String seasonNumber;
    public Integer position;
    public String genre;
    public Integer episodeId;
    public String originalName;
    public String seriesId;
    public String externalId;
    /** Set only for a commercial; such a model shows adLink instead of the media labels. */
    public boolean isAd;
    public String adLink;
    public String backdrop;

    /**
     * Argument order: media id, sub label, server, category (media type "0" movie, "1" series,
     * "anime", "streaming", "trailer"), name, link, cover, subtitles, number, description, season
     * id, label, episode name, season number, position, genre, episode id, original name, series
     * id, external id.
     */
    public static AdEventSink create(String mediaId, String subLabel, String server, String category,
                                     String name, String link, String cover, String subtitles,
                                     Integer number, String description, String seasonId, String label,
                                     String episodeName, String seasonNumber, Integer position,
                                     String genre, Integer episodeId, String originalName,
                                     String seriesId, String externalId) {
        // Each call returns a new instance in which isAd starts false and adLink and backdrop
        // start null. create never sets them, so a caller assigns them afterwards.
        AdEventSink model = new AdEventSink();
        // Every argument is stored unchanged, nulls included, and none is validated.
        model.mediaId = mediaId;
        model.subLabel = subLabel;
        model.server = server;
        model.category = category;
        model.name = name;
        model.link = link;
        model.cover = cover;
        model.subtitles = subtitles;
        model.number = number;
        model.description = description;
        model.seasonId = seasonId;
        model.label = label;
        model.episodeName = episodeName;
        model.seasonNumber = seasonNumber;
        model.position = position;
        model.genre = genre;
        model.episodeId = episodeId;
        model.originalName = originalName;
        model.seriesId = seriesId;
        model.externalId = externalId;
        return model;
    }

    /**
     * The three getters return the stored field as it is, null if the argument was null.
     */
    public String getMediaId() {
        return mediaId;
    }

    public String getCover() {
        return cover;
    }

    public String getSubtitles() {
        return subtitles;
    }

    // Names the callers use for create(...), same arguments.
    public static AdEventSink build(String mediaId, String subLabel, String server, String category,
            String name, String link, String cover, String subtitles, Integer number, String description,
            String seasonId, String label, String episodeName, String seasonNumber, Integer position,
            String genre, Integer episodeId, String originalName, String seriesId, String externalId) {
        // build, buildMediaKey, buildPlayerKey, createMediaKey and createPlayerExtras take the
        // parameters of create in the same order and return its result unchanged. A change to the
        // signature of create has to be repeated in each of them.
        return create(mediaId, subLabel, server, category, name, link, cover, subtitles, number, description,
                seasonId, label, episodeName, seasonNumber, position, genre, episodeId, originalName, seriesId,
                externalId);
    }
    /**
     * Returns exactly what create returns for the same arguments.
     */
    public static AdEventSink buildMediaKey(String mediaId, String subLabel, String server, String category,
            String name, String link, String cover, String subtitles, Integer number, String description,
            String seasonId, String label, String episodeName, String seasonNumber, Integer position,
            String genre, Integer episodeId, String originalName, String seriesId, String externalId) {
        return create(mediaId, subLabel, server, category, name, link, cover, subtitles, number, description,
                seasonId, label, episodeName, seasonNumber, position, genre, episodeId, originalName, seriesId,
                externalId);
    }
    /**
     * Same result as create; nothing is added or reordered.
     */
    public static AdEventSink buildPlayerKey(String mediaId, String subLabel, String server, String category,
            String name, String link, String cover, String subtitles, Integer number, String description,
            String seasonId, String label, String episodeName, String seasonNumber, Integer position,
            String genre, Integer episodeId, String originalName, String seriesId, String externalId) {
        return create(mediaId, subLabel, server, category, name, link, cover, subtitles, number, description,
                seasonId, label, episodeName, seasonNumber, position, genre, episodeId, originalName, seriesId,
                externalId);
    }
    /**
     * Another direct forward to create with the argument order kept.
     */
    public static AdEventSink createMediaKey(String mediaId, String subLabel, String server, String category,
            String name, String link, String cover, String subtitles, Integer number, String description,
            String seasonId, String label, String episodeName, String seasonNumber, Integer position,
            String genre, Integer episodeId, String originalName, String seriesId, String externalId) {
        return create(mediaId, subLabel, server, category, name, link, cover, subtitles, number, description,
                seasonId, label, episodeName, seasonNumber, position, genre, episodeId, originalName, seriesId,
                externalId);
    }
    public static AdEventSink createPlayerExtras(String mediaId, String subLabel, String server, String category,
            String name, String link, String cover, String subtitles, Integer number, String description,
            String seasonId, String label, String episodeName, String seasonNumber, Integer position,
            String genre, Integer episodeId, String originalName, String seriesId, String externalId) {
        // Like the other aliases, sets no field of its own, so isAd, adLink and backdrop still
        // have to be set by the caller.
        return create(mediaId, subLabel, server, category, name, link, cover, subtitles, number, description,
                seasonId, label, episodeName, seasonNumber, position, genre, episodeId, originalName, seriesId,
                externalId);
    }
}
