/*
 * StartApp display listener that starts the media through PlayerMediaAdapter.playMedia as soon as
 * the ad is displayed, not when it is hidden. It then flags the player's ad as watched. Every
 * other event is ignored, so an ad that is not displayed starts nothing.
 */
package app.player.ads;

import androidx.annotation.NonNull;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener3 implements AdDisplayListener {
    @NonNull
    public final PlayerMediaAdapter adapter;

    @NonNull
    public final Media media;

    public StartAppDisplayListener3(@NonNull PlayerMediaAdapter adapter, @NonNull Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        PlayerMediaAdapter.playMedia(adapter, media);
        ((EasyPlexMainPlayer) adapter.player).adWatched = true;
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
