/*
 * For each episode in the emitted list, builds a player item from that episode's first video and
 * the saved history entry, then starts the main player. A list of n episodes therefore starts n
 * player activities, in list order. An error shows a toast, and completion does nothing. Unlike
 * FirstItemPlayerObserver, it does not check for missing episodes or videos, and it passes each
 * episode's release date in slot 12.
 */
package app.vallevo.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.data.model.EpisodeListResponse;
import app.data.model.episode.EpisodeItem;
import app.data.model.media.AdEventSink;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.seriedetails.ValleVoActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Turns a EpisodeListResponse into player launches, using the resume data saved in the history entry.
 */
public class PlayerLaunchObserver implements io.reactivex.rxjava3.core.Observer {
    public final History history;
    public final ValleVoActivity activity;
    public final Media media;
    public PlayerLaunchObserver(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object it) {
        {
                // The list is iterated directly, so a null episode list throws
                // NullPointerException.
                List<EpisodeItem> streamresponse = ((EpisodeListResponse)it).getEpisodes();

                // Each episode needs at least one video; get(0) on an empty video list throws
                // IndexOutOfBoundsException.
                for(EpisodeItem response: streamresponse){

                    Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
                    // Uses the same slot layout as FirstItemPlayerObserver: "1" in slot 4 and the
                    // episode id in slots 11 and 16. Integer.parseInt reads the episode number and
                    // Integer.valueOf reads progress2, and each throws on non-numeric text.
                    intent.putExtra("easyplex_media_key", AdEventSink.create(history.mediaId3,
                            null,
                            response.getVideos().get(0).getProviderId(),
                            "1",
                            history.title3,
                            response.getVideos().get(0).getUrl(),response.getQuality(), null,
                            Integer.parseInt(response.getEpisodeNumber()),
                            history.language,
                            String.valueOf(response.getEpisodeId()),
                            response.getReleaseDate(),
                            response.getRuntime(),
                            history.runtime3,
                            Integer.valueOf(history.watchedSeconds),
                            String.valueOf(response.getEpisodeId()),
                            Integer.valueOf(history.progress2),
                            null,
                            null, history.backdropPath3));
                    intent.putExtra("movie", media);
                    activity.startActivity(intent);

                }

        }
    }

    /**
     * A failed request launches nothing and shows a short message.
     */
    @Override
    public void onError(@NotNull Throwable d) {
        Toast.makeText(activity, "Unable to load the episode", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
