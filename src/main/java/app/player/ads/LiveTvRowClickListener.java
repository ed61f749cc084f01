package app.player.ads;

import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;

import java.util.Random;

import app.helpers.CommonHelpers;

/**
 * Tap on a live TV row. A subscriber (config flag 1) gets the stream at once; anyone else first
 * gets an interstitial of the configured network, whose listener then plays the stream. An
 * unknown or empty network plays the stream without an ad.
 */
public final class LiveTvRowClickListener implements View.OnClickListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final Media media;

    public LiveTvRowClickListener(LiveTvAdapter.LiveTvViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        LiveTvAdapter adapter = holder.adapter;
        String network = adapter.adConfig.getSettings().getAdNetwork();
        if (CommonHelpers.getConfigFlag(adapter.appConfig) == 1) {
            LiveTvAdapter.playStream(adapter, media);
            return;
        }
        if ("Auto".equals(network)) {
            adapter.random = new Random();
            network = new String[] {"StartApp", "UnityAds", "Admob", "Facebook", "Appodeal"}[adapter.random.nextInt(5)];
        }
        if ("StartApp".equals(network)) {
            adapter.startAppAd.showAd(new StartAppDisplayListener2(adapter, media));
        } else if ("UnityAds".equals(network)) {
            LiveTvAdapter.showUnityAd(adapter, media);
        } else if ("Admob".equals(network)) {
            LiveTvAdapter.showAdmobAd(adapter, media);
        } else if ("Facebook".equals(network)) {
            LiveTvAdapter.showFacebookAd(adapter, media);
        } else if ("Appodeal".equals(network)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(adapter, media));
        } else {
            LiveTvAdapter.playStream(adapter, media);
        }
    }
}
