/*
 * Turns an ExternalIds emission into playback for a MediaAdapter. Every value is read from index 0
 * of media.seasons, of that season's episodes and of that episode's videos, so an empty list at
 * any level throws IndexOutOfBoundsException inside onNext. An embed video opens EmbedActivity
 * with only its link. Any other video builds an AdEventSink request, stores it as the adapter's
 * mediaRequest and starts it on the context cast to the player activity. The emission supplies
 * only the IMDb id.
 */
package app.player.ads;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import app.helpers.CommonHelpers;
import app.data.model.media.AdEventSink;
import app.data.model.episode.EpisodeItem;
import media.stream.StreamSource;
import media.subtitle.ExternalIds;

/**
 * Plays the first video of the first episode of the first season once ExternalIds arrive.
 * Subscription and completion are ignored; a failed lookup starts nothing and shows a short message.
 */
public class MediaLinkObserver implements io.reactivex.rxjava3.core.Observer {

    @NonNull
    public final MediaAdapter manager;
    @NonNull
    public final Media media;



    public MediaLinkObserver(@NonNull MediaAdapter manager, @NonNull Media media) {
        this.manager = manager;
        this.media = media;
    }
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // An item of any other type throws ClassCastException here.
        ExternalIds ids = (ExternalIds) o;
        // This is the season's id, not its number. The request passes it in two places, while the
        // number goes in as real_season_number.
        final String season_number = String.valueOf(media.seasons.get(0).getId());
        // parseInt accepts only plain integer text. For example, "3" gives 3, while an empty or
        // non-numeric episode number throws NumberFormatException.
        final Integer episode_number = Integer.parseInt(((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getEpisodeNumber());
        final String episode_title = ((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getName();
        final String real_season_number = media.seasons.get(0).getSeasonNumber();
        // season_id holds the same season number as real_season_number, not the id.
        final String season_id = media.seasons.get(0).getSeasonNumber();
        final String episode_id = String.valueOf(((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getId());
        final String episode_poster = ((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getStillPath();
        final String server = ((StreamSource) ((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getVideos().get(0)).getServer();
        // Appends the episode number, " : " and the episode name to the builder returned for "S0",
        // the season number and "E".
        final String episode_name = CommonHelpers.newBuilderTriple("S0", real_season_number, "E").append(((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getEpisodeNumber()).append(" : ").append(((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getName()).toString();
        final String link = ((StreamSource) ((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getVideos().get(0)).getLink();
        // Only an embed value of exactly 1 opens EmbedActivity. Every other value builds a
        // request.
        if (((StreamSource) ((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getVideos().get(0)).getEmbed() == 1) {
            Intent callPlayer = new Intent(manager.context, EmbedActivity.class);
            callPlayer.putExtra("link", link);
            manager.context.startActivity(callPlayer);
        } else {
            // The request is stored on the adapter before playback starts. The context must be the
            // player activity, or the cast below throws ClassCastException.
            manager.mediaRequest = AdEventSink.create(
                    media.getTmdbId(), null, server, "1", episode_name,
                    link, episode_poster, null, episode_number, real_season_number, season_number,
                    season_number, episode_title, season_id, null, episode_id, media.premium, media.getTmdbId(),
                    null, ids.getImdbId()
            );
            ((EasyPlexMainPlayer) manager.context).startPlayback(manager.mediaRequest);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every error only shows this short toast. Nothing is retried, and no playback starts.
        Toast.makeText(manager.context, "Unable to load this episode", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }


}
