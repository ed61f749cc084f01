/*
 * Starts playback of the episode link the user picked from the stream dialog. Links of type 1 open
 * in EmbedActivity with only the URL. Any other type opens the built-in player with a media
 * payload from AdEventSink.build and the presenter's media. It then replaces the presenter's
 * history record with one describing this episode and queues SaveHistoryAction on the io scheduler
 * to insert it, so only the built-in player path records history.
 */
package anime.details.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.galribex.data.local.entity.History;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;

import java.util.Objects;
import app.data.model.episode.EpisodeItem;
import media.subtitle.ExternalIds;
import app.data.model.media.AdEventSink;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    public final CastQueueCallback owner;
    public final EpisodeItem episode;
    public final String slug;
    public final String animeTitle;
    public final String seasonLabel;
    public final String episodeTitle;
    public final Integer position;
    public final String quality;
    public final String language;
    public final String posterUrl;
    public final String backdropUrl;
    public final String imdbId;
    public final int year;
    public final String genre;
    /**
     * Used only in the built-in player path, where its imdb id goes into both the payload and the
     * history; it must be non-null there.
     */
    public final ExternalIds media;
    public final String subtitle;

    public StreamSelectListener(CastQueueCallback owner, EpisodeItem episode, String slug, String animeTitle,
                                String seasonLabel, String episodeTitle, Integer position, String quality,
                                String language, String posterUrl, String backdropUrl, String imdbId,
                                int year, String genre, ExternalIds media, String subtitle) {
        this.owner = owner;
        this.episode = episode;
        this.slug = slug;
        this.animeTitle = animeTitle;
        this.seasonLabel = seasonLabel;
        this.episodeTitle = episodeTitle;
        this.position = position;
        this.quality = quality;
        this.language = language;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.imdbId = imdbId;
        this.year = year;
        this.genre = genre;
        this.media = media;
        this.subtitle = subtitle;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CastQueueCallback castQueueCallback = this.owner;
        EpisodeItem episode = this.episode;
        String slug = this.slug;
        String animeTitle = this.animeTitle;
        String seasonLabel = this.seasonLabel;
        String episodeTitle = this.episodeTitle;
        Integer position = this.position;
        String quality = this.quality;
        String language = this.language;
        String posterUrl = this.posterUrl;
        String backdropUrl = this.backdropUrl;
        String imdbId = this.imdbId;
        int year = this.year;
        String genre = this.genre;
        ExternalIds media = this.media;
        String subtitle = this.subtitle;
        Objects.requireNonNull(castQueueCallback);
        // All links are read by the dialog index which, so the dialog rows must follow the order
        // of episode.getLinks().
        AnimeDetailsPresenter presenter = castQueueCallback.handler.presenter;
        // Type 1 links are embedded pages, the rest play in the built-in player
        if (episode.getLinks().get(which).getType() == 1) {
            Intent intent = new Intent(presenter.activity, EmbedActivity.class);
            intent.putExtra("link", episode.getLinks().get(which).getUrl());
            presenter.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(presenter.activity, EasyPlexMainPlayer.class);
            // The payload takes this listener's fields plus the presenter's language, year and
            // title and the looked-up imdb id; the URL comes from the chosen link.
            intent.putExtra("easyplex_media_key", AdEventSink.build(presenter.language, null, slug, animeTitle, seasonLabel,
                    episode.getLinks().get(which).getUrl(), episodeTitle, null,
                    position, quality, language, posterUrl, backdropUrl, imdbId, year, genre, presenter.year,
                    presenter.title, null, media.getImdbId()));
            intent.putExtra("movie", presenter.media);
            presenter.activity.startActivity(intent);
            // A new History object replaces presenter.history, and SaveHistoryAction reads
            // presenter.history when it runs on the io thread, so every field has to be set before
            // the action is queued at the end.
            presenter.history = new History(presenter.language, String.valueOf(episode.getMediaId()), presenter.episodeNumber, seasonLabel, episode.getBackdropPath(), subtitle);
            presenter.history.popularity3 = episode.getEpisodeNumber();
            presenter.history.voteAverage3 = posterUrl;

            presenter.history.watchedSeconds = year;
            // releaseDate3 is the fixed text "anime", as posterPath2 is in the download record.
            presenter.history.releaseDate3 = "anime";

            presenter.history.watchedSeconds = year;
            presenter.history.fileSize = String.valueOf(episode.getFileSize());
            presenter.history.watchPath = episode.getTitle();
            presenter.history.progress = String.valueOf(episode.getMediaId());

            presenter.history.quality = presenter.language;
            presenter.history.language = presenter.season;
            // This overwrites the posterUrl value set above, so the saved voteAverage3 is
            // presenter.voteAverage.
            presenter.history.voteAverage3 = presenter.voteAverage;
            presenter.history.runtime3 = presenter.runtime;
            presenter.history.imdbExternalId = media.getImdbId();
            presenter.history.year = presenter.year;
            // The Disposable of the save Completable is handed to presenter.taskExecutor; the
            // player has already been started, so playback does not wait for the insert.
            presenter.taskExecutor.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new SaveHistoryAction(castQueueCallback)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
        }
    }
}
