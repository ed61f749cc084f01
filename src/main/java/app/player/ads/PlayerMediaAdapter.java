/*
 * Paged RecyclerView adapter of Media rows shown in the player. Each row loads its poster, and a
 * tap hands the item to MediaChoiceClickListener. It also carries the ad routines that the unlock
 * listeners call: playMedia, plus Unity, AdMob and Facebook helpers that each register a listener
 * carrying this adapter and the media on. The first bind after an attachment sets up the ad SDKs
 * chosen in settings, and a detach clears initialized so the next bind repeats that setup.
 * startAppAd, adRequest and random are shared, mutable state read and written by those listeners.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.Objects;
import java.util.Random;

import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.databinding.RowPlayerMediaBinding;
import app.ui.player.controller.PlayerController;
import app.util.ViewUtils;
import app.data.model.media.AdEventSink;

import org.jetbrains.annotations.NotNull;

public class PlayerMediaAdapter extends androidx.paging.PagedListAdapter {

    public PlayerCallback player;
    /**
     * The diff callback matches rows by Media id, then compares their contents with equals.
     */
    public static androidx.recyclerview.widget.DiffUtil.ItemCallback<Media> mediaDiffCallback = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NotNull Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Items with equal ids count as the same row even when other fields differ. getId must
            // not be null for the old item.
            return oldItem.getId().equals(newItem.getId());
        }

    };

    public final Context context;
    /**
     * The last request built by playMedia, kept after playback is started.
     */
    public AdEventSink adRequest;
    public Random random;
    public final AdSettings appInfo;
    public final AdManager cache;
    public final AdConfigProvider settings;
    /** The same objects under the names the click and ad listeners use. */
    public final PlayerCallback playerCallback;
    public final Context activity;
    public final AdSettings preferences, userConfig;
    public final AdManager playbackHelper, viewModel;
    public final AdConfigProvider settingsManager, adConfig;

    /**
     * Created only during the first bind, and only when a StartApp id is configured. It stays null
     * otherwise.
     */
    public StartAppAd startAppAd;

    /**
     * Guards the SDK setup in onBindViewHolder. Detach callbacks reset it.
     */
    public boolean initialized = false;

    /**
     * Every alias field below is filled from the same constructor argument as its main field.
     */
    public PlayerMediaAdapter(Context context, PlayerCallback player, AdSettings appInfo, AdConfigProvider settings, AdManager cache, SharedPreferences appConfig) {
        super(mediaDiffCallback);

        this.context = context;
        this.player = player;
        this.appInfo = appInfo;
        this.settings = settings;
        this.cache = cache;
        this.playerCallback = player;
        this.activity = context;
        this.preferences = appInfo;
        this.userConfig = appInfo;
        this.playbackHelper = cache;
        this.viewModel = cache;
        this.settingsManager = settings;
        this.adConfig = settings;
    }


    /**
     * Plays the media's first video. An embed value of 1 opens EmbedActivity with the link. Any
     * other value builds an AdEventSink request from the TMDB id, server, title, link, backdrop
     * and IMDb id, stores it in adRequest and starts it on the context cast to EasyPlexMainPlayer.
     * An empty videos list throws IndexOutOfBoundsException. Both player and context must be
     * EasyPlexMainPlayer, or the casts throw ClassCastException.
     */
    public static void playMedia(PlayerMediaAdapter adapter, Media media) {
        ((EasyPlexMainPlayer) adapter.player).setSwitchingMedia(true);
        final String mediaImage = media.getBackdropPath();
        final String id = media.getTmdbId();
        final String server = media.videos.get(0).getServer();
        final String title = media.getTitle();
        String link = media.videos.get(0).getLink();
        if (media.videos.get(0).getEmbed() == 1) {
            Intent callPlayer = new Intent(adapter.context, EmbedActivity.class);
            callPlayer.putExtra("link", link);
            adapter.context.startActivity(callPlayer);
        } else {
            adapter.adRequest = AdEventSink.create(
                    id, null, server, "0", title, link, mediaImage,
                    null, null, null, null, null, null, null, null, null, null, null, null, media.imdbExternalId
            );
            ((EasyPlexMainPlayer) adapter.context).startPlayback(adapter.adRequest);
        }
    }



    /**
     * Marks the player as switching media and deactivates its controller, then shows the "inter"
     * placement only if Unity reports it ready. When the SDK is not ready, nothing is shown, but a
     * RewardAdManager is still added. That manager plays the media when an ad finishes.
     */
    public static void showUnityAd(PlayerMediaAdapter adapter, Media media) {
        ((EasyPlexMainPlayer) adapter.player).setSwitchingMedia(true);
        ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getController()).setActive(false);
        if (UnityAds.isReady()) {
            UnityAds.show((EasyPlexMainPlayer) adapter.context, "inter");
        }
        UnityAds.addListener(new RewardAdManager(adapter, media));
    }



    /**
     * loadAd starts an asynchronous load. The code calls show right after it, checks isLoaded and
     * sends a second request while nothing is loaded yet. The AdMobEpisodeListener is attached
     * last.
     */
    public static void showAdmobAd(PlayerMediaAdapter adapter, Media media) {
        ((EasyPlexMainPlayer) adapter.player).setSwitchingMedia(true);
        InterstitialAd interstitial = new InterstitialAd(adapter.context);
        interstitial.setAdUnitId(adapter.settings.getSettings().getAdmobInterstitialId());
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.show();
        if (!interstitial.isLoaded()) {
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitial.loadAd(interstitialRequest);
        }
        interstitial.setAdListener(new AdMobEpisodeListener(adapter, interstitial, media));
    }

    /**
     * Passes the listener through the load config, so callbacks go to FacebookEpisodeListener.
     * Unlike the Unity and AdMob helpers, this one does not mark the player as switching media.
     * AdChoiceClickListener2 sets that before calling it.
     */
    public static void showFacebookAd(PlayerMediaAdapter adapter, Media media) {
        com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(adapter.context, adapter.settings.getSettings().getFacebookInterstitialId());
        FacebookEpisodeListener interAdListener = new FacebookEpisodeListener(adapter, interstitial, media);
        interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(interAdListener).build());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        final Media m = (Media) getItem(position);
        // A paged list can hold null placeholders. Such a position throws NullPointerException
        // here rather than binding an empty row.
        Objects.requireNonNull(m);

        ViewUtils.loadImage(mediaViewHolder.adapter.context, mediaViewHolder.binding.posterImage, m.getPosterPath());

        // ad networks are set up once per attachment
        if (!mediaViewHolder.adapter.initialized) {
            // The StartApp check reads getAdNetwork, while the Appodeal and Auto checks read
            // getDefaultAdNetwork. Only the first matching branch runs.
            if ("StartApp".equals(mediaViewHolder.adapter.settings.getSettings().getAdNetwork())) {
                if (mediaViewHolder.adapter.settings.getSettings().getStartAppId() != null)
                    mediaViewHolder.adapter.startAppAd = new StartAppAd(mediaViewHolder.adapter.context);
            } else if ("Appodeal".equals(mediaViewHolder.adapter.settings.getSettings().getDefaultAdNetwork())) {
                if (mediaViewHolder.adapter.settings.getSettings().getAppodealKey() != null)
                    Appodeal.initialize((EasyPlexMainPlayer) mediaViewHolder.adapter.context, mediaViewHolder.adapter.settings.getSettings().getAppodealKey(), Appodeal.INTERSTITIAL);
            } else if ("Auto".equals(mediaViewHolder.adapter.settings.getSettings().getDefaultAdNetwork())) {
                // With Auto, Unity, StartApp and Appodeal are each set up on their own when their
                // id or key is not null.
                if (mediaViewHolder.adapter.settings.getSettings().getUnityGameId() != null)
                    UnityAds.initialize((EasyPlexMainPlayer) mediaViewHolder.adapter.context, mediaViewHolder.adapter.settings.getSettings().getUnityGameId(), false);
                if (mediaViewHolder.adapter.settings.getSettings().getStartAppId() != null)
                    mediaViewHolder.adapter.startAppAd = new StartAppAd(mediaViewHolder.adapter.context);
                if (mediaViewHolder.adapter.settings.getSettings().getAppodealKey() != null)
                    Appodeal.initialize((EasyPlexMainPlayer) mediaViewHolder.adapter.context, mediaViewHolder.adapter.settings.getSettings().getAppodealKey(), Appodeal.INTERSTITIAL);
            }
            // Set even when no branch matched, so setup is attempted once until a detach resets
            // it.
            mediaViewHolder.adapter.initialized = true;
        }
        // A new listener on each bind ties a recycled row to the item now at this position.
        mediaViewHolder.binding.itemLayout.setOnClickListener(new MediaChoiceClickListener(mediaViewHolder, m));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowPlayerMediaBinding binding = RowPlayerMediaBinding.inflate(layoutInflater, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag makes the next bind repeat the SDK setup.
        initialized = false;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This runs every time a row leaves the window, for example when it is scrolled off
        // screen. The setup then repeats on the next bind.
        initialized = false;
    }

    /**
     * Ad and playback context of one media item, as the unlock dialog's listeners see it: they
     * reach the adapter through outer and play or show an ad through these helpers.
     */
    public class PlayerAdContext {
        /**
         * Lets the listeners call the static helpers on this adapter.
         */
        public final PlayerMediaAdapter outer = PlayerMediaAdapter.this;

        public void playMedia(Media media) {
            PlayerMediaAdapter.playMedia(outer, media);
        }

        public void showUnityAd(Media media) {
            PlayerMediaAdapter.showUnityAd(outer, media);
        }

        public void showAdmobAd(Media media) {
            PlayerMediaAdapter.showAdmobAd(outer, media);
        }

        public void showFacebookAd(Media media) {
            PlayerMediaAdapter.showFacebookAd(outer, media);
        }
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final RowPlayerMediaBinding binding;
        /**
         * The outer adapter, through which click listeners reach settings, context and the ad
         * helpers.
         */
        final PlayerMediaAdapter adapter = PlayerMediaAdapter.this;

        public MediaViewHolder(RowPlayerMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
