package anime.details.listeners;

import android.view.View;

import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

/**
 * Listener class for the Watch button click event.
 */
public final class WatchClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    /**
     * Creates a new instance of the WatchClickListener class.
     *
     * @param activity The AnimeDetailsActivity instance.
     * @param history The History object containing watching history
     * @param media The Media object containing the details of the anime title
     */
    public WatchClickListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        final AnimeDetailsActivity activityReference = activity;
        final History historyReference = history;
        final Media mediaReference = media;

        // wifi_check defaults to false. When it is on and the device is on mobile data, only a
        // warning is shown and nothing loads.
        if (activityReference.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(activityReference)) {
            DialogUtils.showWifiWarning(activityReference);
        } else {
            // The details are looked up by the history's tmdbId3, not by the media's id. A null
            // history throws here.
            activityReference.loader.getAnimeDetails(historyReference.tmdbId3, activityReference.settingsProvider.getSettings().apiKey)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new EasyPlexPlayerSubscriber(activityReference, historyReference, mediaReference));
        }
    }
}
