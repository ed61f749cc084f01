/*
 * Plays a rewarded ad before a download, using the network named in the settings, and then
 * dismisses the choice dialog. Four networks go through the presenter handler's download loaders,
 * while Appodeal is shown directly and its rewarded-video callbacks get an adapter carrying the
 * same history, media, episode, download and index. "Auto" picks at random among the four handler
 * networks and never Appodeal. Every path receives the values captured at construction, so the
 * download it acts on is fixed when the listener is built.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.model.episode.EpisodeItem;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

import java.util.Random;

/**
 * Listener class for handling rewarded ad selection.
 */
public final class RewardedAdClickListener implements View.OnClickListener {

     /**
      * Handler that owns the download ad loaders; its outer presenter holds the settings, the
      * activity and the shared random source.
      */
     public final AnimeDetailsPresenter.DetailsPresenterHandler outer;
    public final History history;
    public final Media media;
    public final EpisodeItem episode;
    /**
     * Download entity passed through to the chosen loader or callback adapter; it is not changed
     * here.
     */
    public final Download download;
    public final int index;
    public final Dialog dialog;

    /**
     * Constructs a new RewardedAdClickListener.
     *
     * @param outer The presenter handler instance.
     * @param history The play history.
     * @param media The media information.
     * @param episode The episode item being downloaded.
     * @param download The download entity.
     * @param index The episode index.
     * @param dialog The dialog instance.
     */
    public RewardedAdClickListener(
            AnimeDetailsPresenter.DetailsPresenterHandler outer, History history, Media media,
            EpisodeItem episode, Download download, int index, Dialog dialog) {

        this.outer = outer;
        this.history = history;
        this.media = media;
        this.episode = episode;
        this.download = download;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Handles the click event.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        AnimeDetailsPresenter.DetailsPresenterHandler handler = outer;
        History history = this.history;
        Media media = this.media;
        EpisodeItem episode = this.episode;
        Download download = this.download;
        int index = this.index;
        Dialog dialog = this.dialog;
        // Read on every click; a null or unknown name matches no branch, so no ad runs and only
        // the dialog closes.
        String ad = handler.outer.settingsProvider.getSettings().getRewardedAdNetwork();

        if ("StartApp".equals(ad)) {
            handler.loadStartAppDownloadAd(history, media, episode, download, index);
        } else if ("UnityAds".equals(ad)) {
            handler.loadUnityDownloadAd(history, media, episode, download, index);
        } else if ("Admob".equals(ad)) {
            handler.loadAdmobDownloadAd(history, media, episode, download, index);
        } else if ("Facebook".equals(ad)) {
            handler.loadFacebookDownloadAd(history, media, episode, download, index);
        } else if ("Appodeal".equals(ad)) {
            // The presenter's activity is cast to AnimeDetailsActivity, so any other activity type
            // throws ClassCastException here.
            Appodeal.show((AnimeDetailsActivity) handler.outer.activity, Appodeal.REWARDED_VIDEO);
            // The adapter carries the same five values the handler loaders take, so an Appodeal
            // reward leads to the same download.
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbackAdapter(
                    handler, history, media, episode, download, index));
        } else if ("Auto".equals(ad)) {
            // A fresh Random replaces the presenter's field; nextInt(4) yields 0 to 3, so for
            // example 0 selects StartApp, and Appodeal is never among the choices.
            handler.outer.random = new Random();
            int nextInt = handler.outer.random.nextInt(4);
            switch (nextInt) {
                case 0: {
                    handler.loadStartAppDownloadAd(history, media, episode, download, index);
                    break;
                }
                case 1: {
                    handler.loadUnityDownloadAd(history, media, episode, download, index);
                    break;
                }
                case 2: {
                    handler.loadAdmobDownloadAd(history, media, episode, download, index);
                    break;
                }
                case 3: {
                    handler.loadFacebookDownloadAd(history, media, episode, download, index);
                    break;
                }
                default: {
                    handler.loadAdmobDownloadAd(history, media, episode, download, index);
                    break;
                }
            }
        }
        // Dismissed for every network choice, including Appodeal, whose ad has just been shown.
        dialog.dismiss();
    }
}
