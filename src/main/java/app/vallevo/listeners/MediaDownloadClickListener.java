/*
 * Handles a resume-play click. If the wifi_check preference is on and the device is on mobile
 * data, it shows a warning. Otherwise it requests episode data for the history's tmdbId3 and
 * passes the result to FirstItemPlayerObserver.
 */
package app.vallevo.listeners;

import android.view.View;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import app.util.DialogUtils;
import app.util.NetworkUtils;

public final class MediaDownloadClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public MediaDownloadClickListener(ValleVoActivity activity, History history, Media media) {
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

            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where the observer can update views.
            activity.castSettings.getEpisode(history.tmdbId3, activity.castConfig.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new FirstItemPlayerObserver(activity, history, media));
        }
    }
}
