/*
 * Receives an episode list and starts the next episode through the player's static playEpisode. It
 * does so only when the controller's episode index is not the last position and the episode at
 * that index has the current episode id. A failed request closes the player screen through
 * onBackPressed.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.data.model.EpisodeListResponse;
import app.data.model.episode.EpisodeItem;
import app.ui.player.controller.PlayerController;

public class AutoPlayObserver implements io.reactivex.rxjava3.core.Observer {

    public final EasyPlexMainPlayer player;

    public AutoPlayObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        EpisodeListResponse response = (EpisodeListResponse) o;
        // The id check keeps a list that differs from the one the index came from from jumping to
        // an unrelated episode; on a mismatch nothing plays.
        if (((PlayerController) player.getPlayerController()).episodeIndex.get() != response.getEpisodes().size() - 1 && ((PlayerController) player.getPlayerController()).getCurrentEpisodeId().equals(((EpisodeItem) response.getEpisodes().get(((PlayerController) player.getPlayerController()).episodeIndex.get())).getEpisodeId())) {
            // Example: with 5 episodes and index 2, index 3 plays; index 4 is last and fails the
            // first check.
            int nextEpisode = ((PlayerController) player.getPlayerController()).episodeIndex.get() + 1;
            EasyPlexMainPlayer.playEpisode(player, response, nextEpisode);
        }
    }

    @Override
    public void onError(@NotNull Throwable error) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
