/*
 * Handles a click in an episode row's ad-choice dialog. It reads the ad network name from the app
 * settings and asks the episode adapter to show that network's ad, then closes the dialog. The
 * captured history, media, source, download and index values are passed unchanged to whichever
 * show path is picked.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import java.util.Random;

import app.data.model.episode.EpisodeItem;

public final class AdNetworkClickListener2 implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder outer;
    public final History history;
    public final Media media;
    public final EpisodeItem source;
    public final Download download;
    public final int index;
    public final Dialog dialog;

    public AdNetworkClickListener2(EpisodeAdapter.EpisodeHolder outer, History history, Media media, EpisodeItem source, Download download, int index, Dialog dialog) {
        this.outer = outer;
        this.history = history;
        this.media = media;
        this.source = source;
        this.download = download;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeHolder holder = this.outer;
        History history = this.history;
        Media media = this.media;
        EpisodeItem source = this.source;
        Download download = this.download;
        int index = this.index;
        Dialog dialog = this.dialog;


        // The comparisons are case-sensitive. A name that matches none of the six literals shows
        // no ad, but the dialog is still dismissed at the end.
        String ad = holder.adapter.appConfig.getSettings().getAdNetwork();
        if ("StartApp".equals(ad)) {
            holder.adapter.showStartAppAd(history, media, source, download, index);
        } else if ("UnityAds".equals(ad)) {
            holder.adapter.showUnityAd(history, media, source, download, index);
        } else if ("Admob".equals(ad)) {
            holder.adapter.showAdmobAd(history, media, source, download, index);
        } else if ("Facebook".equals(ad)) {
            holder.adapter.showFacebookAd(history, media, source, download, index);
        } else if ("Appodeal".equals(ad)) {
            EpisodeAdapter adapter = holder.adapter;
            // Unlike the other branches, this one does not go through an adapter show method. It
            // shows an Appodeal ad of type 128 on the activity, then registers callbacks that
            // report a finished video back to the adapter.
            Appodeal.show((ValleVoActivity) adapter.context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedAdCallbacks(adapter, history, media, source, download, index));
        } else if ("Auto".equals(ad)) {
            EpisodeAdapter adapter2 = holder.adapter;
            // Each Auto click replaces the adapter's Random with a new one. nextInt(4) yields 0 to
            // 3, mapped as 0 StartApp, 1 Unity, 2 Admob and 3 Facebook, so Auto never picks
            // Appodeal.
            adapter2.random = new Random();
            int nextInt = adapter2.random.nextInt(4);
            if (nextInt == 0) {
                adapter2.showStartAppAd(history, media, source, download, index);
            } else if (nextInt == 1) {
                adapter2.showUnityAd(history, media, source, download, index);
            } else if (nextInt != 3) {
                adapter2.showAdmobAd(history, media, source, download, index);
            } else {
                adapter2.showFacebookAd(history, media, source, download, index);
            }
        }
        dialog.dismiss();
    }
}
