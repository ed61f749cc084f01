/*
 * Click handler for the resume button. Unless the Wi-Fi-only preference is on and the device is on
 * mobile data, it fetches episodes for the history entry's tmdbId3 using the settings API key. The
 * result goes to EasyPlexPlayerObserver, which starts the player.
 */
package anime.details.listeners;

import android.view.View;

import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PlayEpisodeClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public PlayEpisodeClickListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(activity)) {
            DialogUtils.showWifiWarning(activity);
        } else {
            // The fetch runs on the io scheduler and its results arrive on the main thread, where
            // the observer starts activities. cache() replays the result to any later subscriber
            // of this chain.
            activity.mediaRepository.getEpisode(history.tmdbId3, activity.settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new EasyPlexPlayerObserver(activity, history, media));
        }
    }
}
