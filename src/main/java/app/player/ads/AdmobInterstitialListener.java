package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import timber.log.Timber;

/**
 * AdMob listener of the player's media list: the interstitial is shown once loaded, and the media
 * loads and plays after it closes. A failed load is only logged.
 */
public class AdmobInterstitialListener extends AdListener {
    public final MediaAdapter adapter;
    public final InterstitialAd interstitial;
    public final Media media;

    public AdmobInterstitialListener(MediaAdapter adapter, InterstitialAd interstitial, Media media) {
        this.adapter = adapter;
        this.interstitial = interstitial;
        this.media = media;
    }

    @Override
    public void onAdLoaded() {
        interstitial.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Timber.d("Interstitial Failed : %s", errorCode);
    }

    @Override
    public void onAdClosed() {
        MediaAdapter.loadMediaAndPlay(adapter, media);
        ((EasyPlexMainPlayer) adapter.activity).adWatched = true;
    }
}
