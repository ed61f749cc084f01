/*
 * Starts a rewarded ad for playing an episode through the presenter handler, then closes the
 * ad-choice dialog. The network name is read from the current settings on each click, and "Auto"
 * picks one of the four networks at random. Each loader receives the episode and server index
 * captured when the listener was built, so what plays after the ad is fixed at construction time.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.model.episode.EpisodeItem;

import java.util.Random;

/**
 * Listener class for handling ad selection.
 */
public final class AdSelectorClickListener implements View.OnClickListener {

     /**
      * Handler whose load methods run the ad; its outer presenter holds the settings and the
      * shared random source.
      */
     public final AnimeDetailsPresenter.DetailsPresenterHandler outer;
    public final EpisodeItem episode;
    /**
     * Server index passed unchanged to whichever ad loader runs.
     */
    public final int serverIndex;
    public final Dialog dialog;

    public AdSelectorClickListener(
            AnimeDetailsPresenter.DetailsPresenterHandler outer, EpisodeItem episode, int serverIndex,
            Dialog dialog) {
      
        this.outer = outer;
        this.episode = episode;
        this.serverIndex = serverIndex;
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
        EpisodeItem episode = this.episode;
        int serverIndex = this.serverIndex;
        Dialog dialog = this.dialog;
        // Read on every click, so a settings change applies without rebuilding the listener. A
        // null or unrecognised name matches no branch, so no ad loads but the dialog is still
        // dismissed.
        String ad = handler.outer.settingsProvider.getSettings().getRewardedAdNetwork();

        if ("StartApp".equals(ad)) {
            handler.loadStartAppAd(episode, serverIndex);
        } else if ("UnityAds".equals(ad)) {
            handler.loadUnityAd(episode, serverIndex);
        } else if ("Admob".equals(ad)) {
            handler.loadAdmobAd(episode, serverIndex);
        } else if ("Facebook".equals(ad)) {
            handler.loadFacebookAd(episode, serverIndex);
        } else if ("Auto".equals(ad)) {
            // The new Random replaces the presenter's shared field; nextInt(4) yields 0 to 3, so
            // for example 2 selects AdMob.
            handler.outer.random = new Random();
            int nextInt = handler.outer.random.nextInt(4);
            switch (nextInt) {
                case 0: {
                    handler.loadStartAppAd(episode, serverIndex);
                    break;
                }
                case 1: {
                    handler.loadUnityAd(episode, serverIndex);
                    break;
                }
                case 2: {
                    handler.loadAdmobAd(episode, serverIndex);
                    break;
                }
                case 3: {
                    handler.loadFacebookAd(episode, serverIndex);
                    break;
                }
                default: {
                    handler.loadAdmobAd(episode, serverIndex);
                    break;
                }
            }
        }
        // Runs after whichever branch was taken, including when nothing was loaded.
        dialog.dismiss();
    }
}
