/*
 * Either warns about mobile data or fetches episode data and hands it to PlayerLaunchObserver
 * along with the captured history and media. The wifi_check preference defaults to false, so the
 * network type is only checked when that preference has been set to true.
 */
package app.vallevo.listeners;

import android.view.View;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import app.util.DialogUtils;
import app.util.NetworkUtils;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public EpisodeDownloadClickListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        ValleVoActivity activity = this.activity;
        History history = this.history;
        Media media = this.media;


        if (activity.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(activity)) {
            DialogUtils.showWifiAlert(activity);
        } else {

            // The request is keyed by history.fileSize and the API key from castConfig. It runs on
            // the IO scheduler and is observed on the main thread.
            activity.castSettings.getEpisode(history.fileSize, activity.castConfig.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new PlayerLaunchObserver(activity, history, media));
        }
    }
}
