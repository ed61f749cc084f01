/*
 * Receives an episode list fetched for a watch-history entry and opens EasyPlexMainPlayer from it.
 * onNext walks every episode and skips any whose source list is null or empty. For each other
 * episode it builds player extras from the history entry and from that episode's id, title, slug,
 * number, description and first source, then starts a player activity with the media attached. A
 * list with several playable episodes therefore starts several player activities. onError shows a
 * toast; onSubscribe and onComplete do nothing.
 */
package anime.details.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.data.model.EpisodeListResponse;
import app.data.model.episode.EpisodeItem;
import app.data.model.media.AdEventSink;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class EasyPlexPlayerObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public EasyPlexPlayerObserver(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;

    }

    @Override
    public void onNext(@NotNull Object result) {

        // The cast assumes the stream emits an EpisodeListResponse; any other type throws
        // ClassCastException here.
        EpisodeListResponse response = (EpisodeListResponse) result;
        for (EpisodeItem episode : response.getEpisodes()) {
            if (episode.getSources() == null || episode.getSources().isEmpty()) {
                continue;
            }
            String movieName = history.title3;
            String tvShowName = episode.getTitle();
            // Integer.parseInt throws NumberFormatException when an episode id is not a decimal
            // integer.
            Integer id = Integer.parseInt(episode.getId());
            // The episode slug fills the image-URL slot of the player extras.
            String imageUrl = episode.getSlug();
            String currentSeason = String.valueOf(episode.getEpisodeNumber());
            String imdb = history.language;
            String duration = history.runtime3;
            // The season slot and the current-season slot both carry the episode number.
            String seasons = String.valueOf(episode.getEpisodeNumber());
            String tvCast = episode.getDescription();
            // Only the first source is used; an episode without sources is passed over.
            String type = episode.getSources().get(0).getQuality();
            String movieUrl = episode.getSources().get(0).getUrl();


            Intent positionIntent = new Intent(activity, EasyPlexMainPlayer.class);
            // The resume point comes from history.watchedSeconds, and the media id, language,
            // runtime, year and external id also come from the history entry.
            positionIntent.putExtra("easyplex_media_key", AdEventSink.createPlayerExtras(history.mediaId, null, type, "anime", movieName, movieUrl, tvCast, null, id, imdb, seasons, tvShowName, imageUrl, duration, history.watchedSeconds, (currentSeason), history.year, null, null, history.imdbExternalId));
            positionIntent.putExtra("movie", media);
            activity.startActivity(positionIntent);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * A failed fetch shows a short message and starts no player.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
        // runOnUiThread puts the toast on the main thread, whichever thread delivers the error.
        activity.runOnUiThread(() -> Toast.makeText(activity, "Unable to load episodes", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onComplete() {

    }

}
