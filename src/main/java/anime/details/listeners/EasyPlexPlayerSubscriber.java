/*
 * Receives an episode list for a watch-history entry and opens EasyPlexMainPlayer for its first
 * episode only. onNext returns early unless that episode exists and has a source. It then builds
 * player extras from history fields and from the first episode's id, slug, number, description and
 * first source, and starts the player with the media under "movie". onError shows a toast;
 * onSubscribe and onComplete do nothing.
 */
package anime.details.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.data.model.EpisodeListResponse;
import app.data.model.media.AdEventSink;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class EasyPlexPlayerSubscriber implements Observer {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public EasyPlexPlayerSubscriber(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;

    }

    @Override
    public void onNext(@NotNull Object result) {

        // Only the first episode and its first source are used; an empty episode or source list
        // starts no player.
        EpisodeListResponse response = (EpisodeListResponse) result;
        // The guard also catches a null episode list or a null source list, so the get(0) calls
        // below never reach an empty list.
        if (response.getEpisodes() == null || response.getEpisodes().isEmpty()
                || response.getEpisodes().get(0).getSources() == null
                || response.getEpisodes().get(0).getSources().isEmpty()) {
            return;
        }
        String movieName = history.title3;
        // The show-name slot takes history.voteAverage3, not the episode title.
        String tvShowName = history.voteAverage3;
        // Integer.parseInt throws NumberFormatException if the first episode's id is not a decimal
        // integer.
        Integer id = Integer.parseInt(response.getEpisodes().get(0).getId());
        String imageUrl = response.getEpisodes().get(0).getSlug();
        String currentSeason = String.valueOf(response.getEpisodes().get(0).getEpisodeNumber());
        String imdb = history.language;
        String duration = history.runtime3;
        // seasons and currentSeason both hold the first episode's number, for example "7" for
        // episode 7.
        String seasons = String.valueOf(response.getEpisodes().get(0).getEpisodeNumber());
        String tvCast = response.getEpisodes().get(0).getDescription();
        String type = response.getEpisodes().get(0).getSources().get(0).getQuality();
        String movieUrl = response.getEpisodes().get(0).getSources().get(0).getUrl();

            Intent positionIntent = new Intent(activity, EasyPlexMainPlayer.class);
            // The resume position comes from history.watchedSeconds; the media id, language,
            // runtime, year and external id also come from the history entry.
            positionIntent.putExtra("easyplex_media_key", AdEventSink.createPlayerExtras(history.mediaId, null, type, "anime", movieName, movieUrl, tvCast, null, id, imdb, seasons, tvShowName, imageUrl, duration, history.watchedSeconds, (currentSeason), history.year, null, null, history.imdbExternalId));
            positionIntent.putExtra("movie", media);
            activity.startActivity(positionIntent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * A failed fetch ends here with a short message and no player started.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
        // runOnUiThread keeps the toast on the main thread, whichever thread delivers the error.
        activity.runOnUiThread(() -> Toast.makeText(activity, "Unable to load episodes", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onComplete() {

    }

}
