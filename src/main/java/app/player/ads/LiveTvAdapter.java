/*
 * Paged list of live TV channels inside the player; each row shows a cover, a title and an
 * overview, and gets a click listener for its channel. The first bind after attachment sets up
 * whichever ad SDKs the remote ad settings name. Either detach callback clears that flag, so a
 * later bind repeats the setup. The static helpers take the adapter and a channel. playStream
 * builds an AdEventSink from the Media and hands it to the player. The ad helpers request an
 * interstitial from one network and attach a listener built with the adapter and the media.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.data.model.media.AdEventSink;
import app.databinding.LiveEpisodeItemBindingBase;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.ui.player.controller.PlayerController;
import app.util.ViewUtils;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EasyPlexPlayerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class LiveTvAdapter extends androidx.paging.PagedListAdapter<Media, LiveTvAdapter.LiveTvViewHolder> {
    /**
     * Rows are matched by media id, so a refreshed page with the same ids keeps its rows.
     * Media.equals then decides whether a matched row must be rebound.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Every old item must have a non-null id, or this call throws.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    public final AdConfigProvider adConfig;
    public final AdManager adManager;
    public Random random;
    /**
     * Set by the first onBind and cleared by either detach callback. It guards the one-time SDK
     * setup in onBind.
     */
    public boolean initialized = false;
    /**
     * Holds the stream descriptor that playStream last built and handed to the player.
     */
    public AdEventSink currentLink;
    public final AdSettings appConfig;
    /**
     * Declared as the empty PlayerCallback interface, but every use in this file casts it to the
     * main player activity.
     */
    public PlayerCallback player;
    /**
     * Created only when the network setting is StartApp or Auto and a StartApp id is present;
     * otherwise it stays null.
     */
    public StartAppAd startAppAd;


    public LiveTvAdapter(Context context, PlayerCallback playerCallback, AdSettings adSettings, AdConfigProvider adConfigProvider, AdManager adManager, SharedPreferences sharedPreferences) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.player = playerCallback;
        this.appConfig = adSettings;
        this.adConfig = adConfigProvider;
        this.adManager = adManager;
    }

    @Override
    public LiveTvAdapter.LiveTvViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated without attaching it; the RecyclerView attaches it.
        LiveEpisodeItemBindingBase inflate = DataBindingUtil.inflate(from, R.layout.row_player_livetv, viewGroup, false, null);
        LiveTvViewHolder liveTvViewHolder = new LiveTvViewHolder(inflate);
        return liveTvViewHolder;
    }

    @Override
    public void onBindViewHolder(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, int position) {
        Media media = this.getItem(position);
        liveTvViewHolder.onBind(media);
    }

    /**
     * Sets the player's ad-loading flag and hides its loader view before building and passing the
     * stream. Both player and context must be the main player activity.
     */
    public static void playStream(LiveTvAdapter liveTvAdapter, Media media) {
        ((EasyPlexMainPlayer)liveTvAdapter.player).setAdLoading(true);
        EasyPlexPlayerActivity playerActivity = (EasyPlexMainPlayer)liveTvAdapter.player;
        playerActivity.binding.loaderView.setVisibility(View.GONE);

        // Only the id, the "streaming" type, name, stream link and poster are filled in; the
        // second and third arguments and all trailing slots are null. The result is stored in
        // currentLink before it is passed on.
        liveTvAdapter.currentLink = AdEventSink.create(media.getId(), (String)null, (String)null, "streaming", media.name, media.getLink(),
                media.getPosterPath(),null,null,null,null, null, null, null, null, null, null,
                null, null, null);
        ((EasyPlexMainPlayer)liveTvAdapter.context).playStream(liveTvAdapter.currentLink);

    }

    /**
     * Sets the ad-loading flag and turns off playback on the player controller. The "inter"
     * placement is shown only when Unity Ads reports ready. A UnityAdsListener for this media is
     * registered in either case.
     */
    public static void showUnityAd(LiveTvAdapter liveTvAdapter, Media media) {
        ((EasyPlexMainPlayer)liveTvAdapter.player).setAdLoading(true);
        ((PlayerController)((EasyPlexMainPlayer)liveTvAdapter.context).getPlayerController()).setPlaybackEnabled(false);
        if(UnityAds.isReady()){
            UnityAds.show((EasyPlexMainPlayer)liveTvAdapter.context, "inter");

        }
        UnityAdsListener unityAdsListener = new UnityAdsListener(liveTvAdapter, media);
        UnityAds.addListener(unityAdsListener);

    }

    /**
     * Creates a new interstitial for the AdMob unit id from the settings and requests it, then
     * calls show. If it is not loaded yet, it requests once more. Finally it attaches an
     * AdMobInterstitialListener that carries the adapter, this ad and the media.
     */
    public static void showAdmobAd(LiveTvAdapter liveTvAdapter, Media media) {
        ((EasyPlexMainPlayer)liveTvAdapter.player).setAdLoading(true);
        InterstitialAd interstitialAd = new InterstitialAd(liveTvAdapter.context);
        interstitialAd.setAdUnitId(liveTvAdapter.adConfig.getSettings().getAdmobUnitId());
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.show();
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequestRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequestRequest);
        }

        interstitialAd.setAdListener(new AdMobInterstitialListener(liveTvAdapter, interstitialAd, media));
    }

    /**
     * Only loads a Facebook interstitial for the configured placement id, with the listener passed
     * in the load config. No show call is made here.
     */
    public static void showFacebookAd(LiveTvAdapter liveTvAdapter, Media media) {
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(liveTvAdapter.context, liveTvAdapter.adConfig.getSettings().getFacebookPlacementId());
        FacebookInterstitialListener facebookInterstitialListener = new FacebookInterstitialListener(liveTvAdapter, interstitialAd, media);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
    }
    /**
     * Being an inner class, the holder reads the adapter's context, settings and init flag
     * directly.
     */
    public class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public final LiveEpisodeItemBindingBase binding;
        final LiveTvAdapter adapter = LiveTvAdapter.this;

        public LiveTvViewHolder(LiveEpisodeItemBindingBase liveEpisodeItemBindingBase) {
            super(liveEpisodeItemBindingBase.getRoot());
            this.binding = liveEpisodeItemBindingBase;
        }

        public void onBind(Media media) {
            // The poster is preferred; the backdrop is used when the poster path is null.
            if (media.getPosterPath() != null) {
                ViewUtils.loadImage(LiveTvAdapter.this.context, this.binding.episodeCover, media.getPosterPath());
            } else {
                ViewUtils.loadImage(LiveTvAdapter.this.context, this.binding.episodeCover, media.getBackdropPath());
            }

            this.binding.episodeTitle.setText(media.name);
            this.binding.episodeOverview.setText(media.overview);
            // Ad networks are initialized once per attachment of the adapter
            if (!LiveTvAdapter.this.initialized) {
                // Network names are compared case-sensitively with the literal first, so a null or
                // unknown name skips all setup but still sets the flag.
                if ("StartApp".equals(LiveTvAdapter.this.adConfig.getSettings().getAdNetwork())) {
                    if (LiveTvAdapter.this.adConfig.getSettings().getStartAppId() != null) {
                        LiveTvAdapter.this.startAppAd = new StartAppAd(LiveTvAdapter.this.context);
                    }
                } else if ("Appodeal".equals(LiveTvAdapter.this.adConfig.getSettings().getAdNetwork())) {
                    if (LiveTvAdapter.this.adConfig.getSettings().getAppodealKey() != null) {
                        Appodeal.initialize(((EasyPlexMainPlayer)LiveTvAdapter.this.context), LiveTvAdapter.this.adConfig.getSettings().getAppodealKey(), 3);
                    }
                } else if ("Auto".equals(LiveTvAdapter.this.adConfig.getSettings().getAdNetwork())) {
                    // Auto sets up every network that has an id configured: Unity Ads with test
                    // mode off, then StartApp, then Appodeal.
                    if (LiveTvAdapter.this.adConfig.getSettings().getUnityGameId() != null) {
                        UnityAds.initialize(((EasyPlexMainPlayer)LiveTvAdapter.this.context), LiveTvAdapter.this.adConfig.getSettings().getUnityGameId(), false);
                    }

                    if (LiveTvAdapter.this.adConfig.getSettings().getStartAppId() != null) {
                        LiveTvAdapter.this.startAppAd = new StartAppAd(LiveTvAdapter.this.context);
                    }

                    if (LiveTvAdapter.this.adConfig.getSettings().getAppodealKey() != null) {
                        Appodeal.initialize(((EasyPlexMainPlayer)LiveTvAdapter.this.context), LiveTvAdapter.this.adConfig.getSettings().getAppodealKey(), 3);
                    }
                }

                // The flag is set even when nothing matched, so setup runs at most once until a
                // detach clears it.
                LiveTvAdapter.this.initialized = true;
            }

            // A new listener is made on each bind, so a recycled row opens the media it now shows.
            this.binding.episodeLayout.setOnClickListener(new LiveTvRowClickListener(this, media));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag makes the next bind repeat the ad SDK setup.
        this.initialized = false;
    }

    @Override
    public void onViewDetachedFromWindow(LiveTvViewHolder liveTvViewHolder) {
        super.onViewDetachedFromWindow(liveTvViewHolder);
        // This also runs when a single row scrolls off screen, so ordinary scrolling can trigger
        // the setup again.
        this.initialized = false;
    }

}
