/*
 * Receives the episode list and arms the next-episode countdown. It finds the current episode by
 * name and starts a NextEpisodeTimer for the following index. When the current episode is already
 * the last one, or the fetch fails, it leaves the player through onBackPressed.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.data.model.EpisodeListResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class EpisodesSubscriber implements Observer {
    public final EasyPlexMainPlayer player;

    public EpisodesSubscriber(EasyPlexMainPlayer easyPlexMainPlayer) {
        player = easyPlexMainPlayer;
    }

    @Override
    public void onError(@NotNull Throwable t) {
        player.onBackPressed();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object o) {
        EpisodeListResponse episodeListResponse = (EpisodeListResponse) o;

            // A position equal to size minus 1 means the last episode, so nothing is queued; for
            // example, with 10 episodes, position 9 leads to onBackPressed.
            if (player.getController().episodePosition.get() != episodeListResponse.getEpisodes().size() - 1) {
                for (int i = 0; i < episodeListResponse.getEpisodes().size(); i++) {
                    if (player.getController().getEpisodeName().equals(episodeListResponse.getEpisodes().get(i).getName())) {
                        // Any running countdown is cancelled first, so only the new timer can
                        // fire.
                        if (player.countDownTimer != null) {
                            player.countDownTimer.cancel();
                        }
                        // The setting is in seconds, hence the times 1000. For example, 10 gives a
                        // 10000 ms countdown ticking every 1000 ms, aimed at the episode at i + 1.
                        player.countDownTimer = new NextEpisodeTimer(this, player.settingsManager.getSettings().getNextEpisodeTimer() * 1000,
                                1000L, episodeListResponse, i + 1);
                        player.countDownTimer.start();
                    }
                }
            } else {
                player.onBackPressed();
            }
    }
}
