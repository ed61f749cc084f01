/*
 * When an episode list arrives, launches the main player for the first video of the first episode
 * and resumes from the saved history entry. An empty list, or a first episode without videos,
 * starts nothing, and an error shows a toast. The AdEventSink takes the stream URL, provider,
 * quality, episode number, id and runtime from the response. It takes the title, language, resume
 * seconds, premium flag and backdrop from the history. For that reason the history must be filled
 * the way StreamOptionClickListener fills it.
 */
package app.vallevo.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.data.model.EpisodeListResponse;
import app.data.model.media.AdEventSink;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.seriedetails.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

public class FirstItemPlayerObserver implements io.reactivex.rxjava3.core.Observer {
    public final History history;
    public final ValleVoActivity activity;
    public final Media media;
    public FirstItemPlayerObserver(ValleVoActivity activity, History history, Media media) {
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
            // Needs at least one episode with at least one video; otherwise no player
            // is started.
            EpisodeListResponse streamresponse = ((EpisodeListResponse)it);
            if (streamresponse.getEpisodes() == null || streamresponse.getEpisodes().isEmpty()
                    || streamresponse.getEpisodes().get(0).getVideos() == null
                    || streamresponse.getEpisodes().get(0).getVideos().isEmpty()) {
                return;
            }
                    Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
                    // Slot 4 is fixed at "1", slots 11 and 16 both carry the episode id as text,
                    // and slot 12 takes history.voteAverage3. The episode number goes through
                    // Integer.parseInt, and progress2 is a String parsed by Integer.valueOf. A
                    // null or non-numeric value in either throws NumberFormatException.
                    intent.putExtra("easyplex_media_key", AdEventSink.create(history.mediaId3,
                            null,
                            streamresponse.getEpisodes().get(0).getVideos().get(0).getProviderId(),
                            "1",
                            history.title3,
                            streamresponse.getEpisodes().get(0).getVideos().get(0).getUrl(),streamresponse.getEpisodes().get(0).getQuality(), null,
                            Integer.parseInt(streamresponse.getEpisodes().get(0).getEpisodeNumber()),
                            history.language,
                            String.valueOf(streamresponse.getEpisodes().get(0).getEpisodeId()),
                            history.voteAverage3,
                            streamresponse.getEpisodes().get(0).getRuntime(),
                            history.runtime3,
                            Integer.valueOf(history.watchedSeconds),
                            String.valueOf(streamresponse.getEpisodes().get(0).getEpisodeId()),
                            Integer.valueOf(history.progress2),
                            null,
                            null, history.backdropPath3));
                    // The whole media object travels beside the playable item under "movie".
                    intent.putExtra("movie", media);
                    activity.startActivity(intent);


        }
    }

    /**
     * A failed request starts no player and shows a short message.
     */
    @Override
    public void onError(@NotNull Throwable d) {
        Toast.makeText(activity, "Unable to load the episode", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
