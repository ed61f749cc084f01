package app.player.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.List;

import app.core.data.model.season.Season;
import app.data.model.episode.EpisodeItem;
import app.data.model.media.AdEventSink;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.AdConfigProvider;
import media.stream.StreamSource;

/**
 * Base of the player's episode row adapter (EpisodeAdapter). The row holder plays an episode of
 * the shown season, or first shows an interstitial of the given network and plays it when the ad
 * is over. EpisodeListAdapter, EpisodeServerAdapter and PlayerEpisodeAdapter are the names the
 * unlock-dialog listeners reach this holder by.
 */
public abstract class EpisodeController extends RecyclerView.Adapter<EpisodeController.PlayerCallbackOwner> {
    public Context context;
    /** The player activity, under both names the listeners use. */
    public EasyPlexMainPlayer controller, player;
    public AdSettings preferences;
    public AdConfigProvider settingsManager;
    /** The login state, told before a premium episode plays. */
    public AdManager playerListener, playbackHelper;
    public StartAppAd startAppAd;
    public String tmdbId, showId, seasonId, seasonName;
    public List<EpisodeItem> episodes;

    public class PlayerCallbackOwner extends RecyclerView.ViewHolder {
        public final EpisodeController adapter = EpisodeController.this, outer = EpisodeController.this;

        public PlayerCallbackOwner(View itemView) {
            super(itemView);
        }

        /**
         * Plays the first video of the episode: embedded links open EmbedActivity. The model is the
         * series episode's as its details screen starts it: the season's id (its episodes are the
         * up-next list) and number (the season picked in the spinner), the episode's id as its
         * genre, the series' TMDB id as its original name, the rest of the series' values kept.
         */
        public void play(EpisodeItem episode, int position) {
            StreamSource video = episode.getVideos().get(0);
            if (video.getEmbed() == 1) {
                context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", video.getLink()));
                return;
            }
            String name = seasonName + " E" + episode.getEpisodeNumber() + " : " + episode.getName();
            AdEventSink current = player.mediaModel != null ? player.mediaModel : new AdEventSink();
            Season season = (Season) player.binding.seasonSpinner.getSelectedItem();
            player.startPlayback(AdEventSink.create(current.mediaId, null, video.getServer(), "1", name, video.getLink(),
                    episode.getStillPath(), null, EasyPlexMainPlayer.parseInt(episode.getEpisodeNumber()), episode.getOverview(),
                    seasonId, current.label, episode.getName(), season != null ? season.getSeasonNumber() : null, position,
                    episode.getId(), current.episodeId, tmdbId, showId, current.externalId));
        }

        public void playEpisode(EpisodeItem episode, int position) {
            play(episode, position);
        }

        public void showUnityInterstitial(EpisodeItem episode, int position) {
            if (UnityAds.isReady()) {
                UnityAds.show((Activity) context, "inter");
            }
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsStart(String placementId) {
                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                    play(episode, position);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                }
            });
        }

        public void showUnityAds(EpisodeItem episode, int position) {
            showUnityInterstitial(episode, position);
        }

        public void showAdmobInterstitial(EpisodeItem episode, int position) {
            InterstitialAd interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(settingsManager.getSettings().getAdmobInterstitialId());
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitial.show();
                }

                @Override
                public void onAdClosed() {
                    play(episode, position);
                }
            });
            interstitial.loadAd(new AdRequest.Builder().build());
        }

        public void showFacebookInterstitial(EpisodeItem episode, int position) {
            com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(context, settingsManager.getSettings().getFacebookInterstitialId());
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    play(episode, position);
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    interstitial.show();
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }
            }).build());
        }
    }

    /** The same row holder, as the episode server dialog's listeners name it. */
    public class ServerAdCallback extends PlayerCallbackOwner {
        public ServerAdCallback(View itemView) {
            super(itemView);
        }
    }
}
