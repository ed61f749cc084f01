/*
 * Receives the next media item and starts the up-next countdown for it, replacing any countdown
 * the player already runs. A failed request leaves the player through its back action.
 */
package app.player.listeners2;

import com.galribex.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public class MediaTimerObserver implements io.reactivex.rxjava3.core.Observer {
    public final RelatedMediaObserver parent;

    public MediaTimerObserver(RelatedMediaObserver relatedMediaObserver) {
        this.parent = relatedMediaObserver;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        this.parent.player.onBackPressed();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        // Cancelling first keeps a single countdown that can reach onFinish.
        if (this.parent.player.countDownTimer != null) {
            this.parent.player.countDownTimer.cancel();
        }
        // The timer setting is in seconds, so 15 gives 15000 ms, ticking every 1000 ms. The
        // started timer is stored on the player so the next emission can cancel it.
        this.parent.player.countDownTimer = new MediaCountdownTimer(this, (long) (this.parent.player.settingsManager.getSettings().getNextEpisodeTimer() * 1000), 1000, media).start();
    }
}
