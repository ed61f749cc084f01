/*
 * Receives a season's episode list and starts an EpisodeCountdownTimer aimed at the episode after
 * the one playing, unless the current episode is the last. The playing episode is found by name
 * among the listed episodes. A failed request leaves the player through its back action.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.data.model.EpisodeListResponse;
import app.data.model.episode.EpisodeItem;
import app.ui.player.controller.PlayerController;

public class NextEpisodeObserver2 implements io.reactivex.rxjava3.core.Observer {

    public final EasyPlexMainPlayer activity;

    public NextEpisodeObserver2(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.activity = easyPlexMainPlayer;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable e) {

        activity.onBackPressed();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        EpisodeListResponse episodesResponse = (EpisodeListResponse) obj;
        // The position is zero-based: with 10 episodes, position 9 is the last one, so no
        // countdown starts.
        if (((PlayerController) activity.getController()).currentEpisodePosition.get() != episodesResponse.getEpisodes().size() - 1) {
            int i = 0;
            // Every episode is checked, so if several share the playing episode's name, each match
            // restarts the timer and the last match wins.
            while (i < episodesResponse.getEpisodes().size()) {
                // count down to the episode that follows the one playing now
                if (((PlayerController) this.activity.getController()).getEpisodeName().equals(((EpisodeItem) episodesResponse.getEpisodes().get(i)).getName())) {
                    // The setting is in seconds, so 10 gives a 10000 ms timer ticking each second.
                    // A running countdown is cancelled before the next one starts.
                    if (activity.countDownTimer != null) {
                        activity.countDownTimer.cancel();
                    }
                    activity.countDownTimer = new EpisodeCountdownTimer(this, activity.settingsManager.getSettings().getNextEpisodeTimer() * 1000, 1000, episodesResponse, i + 1).start();
                }
                i++;
            }
        }
    }
}
