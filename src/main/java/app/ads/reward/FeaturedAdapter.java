/*
 * Lists up to ten featured media items and puts playback behind a rewarded ad from whichever
 * network the ad settings name. Binding a row sets up the ad objects through the holder's loadAds.
 * The shared adsInitialized flag guards that step, and detach events and a closed Admob ad set it
 * back to false so a later bind reloads. Each per-network show method ends, on reward, in
 * playOrCastMedia. That method either opens a Cast queue popup when a Cast session is connected or
 * starts a local player activity. The ad objects live on the adapter, so all holders share them.
 */
package app.ads.reward;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.ui.player.cast.queue.CastQueue;
import app.data.model.media.AdEventSink;
import app.databinding.RowItemFeaturedStreamingBinding;
import app.util.DialogUtils;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.Genre;
import com.galribex.ui.base.BaseActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder> {

    //Admob Reward
    public RewardedAd admobRewardedAd;

    //FaceBook Reward
    public RewardedVideoAd facebookRewardedAd;

    /**
     * Set by loadAds for the StartApp and Auto networks, and replaced again each time
     * showStartAppReward runs.
     */
    public StartAppAd startAppAd;

    public final AdManager mediaRepository;
    /**
     * Assigned from outside; while it is null, getItemCount returns 0, so onBindViewHolder never
     * reads it.
     */
    public List<Media> mediaList;
    public final Context context;
    /**
     * Shared by every holder. After one bind runs loadAds, later binds skip it until a detach
     * callback or a closed Admob ad sets it back to false.
     */
    public boolean adsInitialized = false;
    public final AdSettings settingsRepository;
    public final AdConfigProvider adConfigRepository;
    public final SharedPreferences preferences;
    /** The context and the settings under the names the reward listeners use. */
    public final Context activity;
    public final AdConfigProvider adConfig;
    public final AdSettings configSource;


    public FeaturedAdapter(SharedPreferences preferences, AdSettings settingsRepository, AdConfigProvider adConfigRepository, Context context, AdManager mediaRepository) {
        this.preferences = preferences;
        this.settingsRepository = settingsRepository;
        this.adConfigRepository = adConfigRepository;
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.activity = context;
        this.adConfig = adConfigRepository;
        this.configSource = settingsRepository;
    }

    @Override
    public FeaturedAdapter.FeaturedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        RowItemFeaturedStreamingBinding binding = RowItemFeaturedStreamingBinding.inflate(inflater, parent, false);
        return new FeaturedAdapter.FeaturedViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(FeaturedAdapter.FeaturedViewHolder holder, int position) {
        // position stays below getItemCount, which is capped at ten, so only the first ten items
        // are ever read.
        Media media = mediaList.get(position);


        // Ads are set up only on the first bind after a reset. A list that never binds a row never
        // loads any ad.
        if (!adsInitialized) {
            holder.loadAds();
        }

        // The poster is loaded as a center-cropped bitmap, cached on disk for both source and
        // transformed data, and cross-faded in, with the app background color shown until it
        // arrives.
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
        requestBuilder.load(media.getPosterPath());
        com.bumptech.glide.RequestBuilder cachedRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        cachedRequest.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
        ((com.bumptech.glide.RequestBuilder) cachedRequest.placeholder(R.color.app_background)).into(holder.binding.itemMovieImage);

        // Each genre overwrites the same text view, so the last genre is the one shown. An empty
        // list leaves the text empty.
        holder.binding.mgenres.setText("");
        for (Genre genre : media.genres) {
            holder.binding.mgenres.setText(genre.getName());
        }
        // Both branches set visibility because rows are recycled. A vip value of 1 shows the
        // premium badge; any other value hides it without keeping its space.
        if (media.vip == 1) {
            holder.binding.moviePremuim.setVisibility(View.VISIBLE);
        } else {
            holder.binding.moviePremuim.setVisibility(View.GONE);
        }
        holder.binding.movietitle.setText(media.name);
        // A new listener is made on every bind, so a recycled row's click carries this position's
        // media and not that of an earlier item.
        holder.binding.rootLayout.setOnClickListener(new WatchClickListener(holder, media));


    }

    @Override
    public int getItemCount() {
        // Capped at ten: a list of 25 gives 10 rows, a list of 4 gives 4, and a null list gives
        // none.
        if (mediaList != null) {
            if (mediaList.size() < 10) {
                return mediaList.size();
            } else {
                return 10;
            }
        }
        return 0;
    }


    /**
     * An inner class, so it reads and replaces the adapter's ad fields and flag directly; manager
     * and adapter both name the same enclosing adapter.
     */
    public class FeaturedViewHolder extends RecyclerView.ViewHolder {
        public final RowItemFeaturedStreamingBinding binding;
        final FeaturedAdapter manager = FeaturedAdapter.this, adapter = FeaturedAdapter.this;

        public FeaturedViewHolder(RowItemFeaturedStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Network names must match exactly, including case. A null or unknown network sets up
         * nothing but still marks ads as initialised. Admob has its own if, so its ad starts
         * loading here; the other networks only construct or initialise their SDK objects, and
         * loading happens at show time.
         */
        public final void loadAds() {

            if (adConfigRepository.getSettings().getNetwork() != null) {
                if ("Admob".equals(adConfigRepository.getSettings().getNetwork())) {
                    //Admob Reward
                    admobRewardedAd = new RewardedAd(context, adConfigRepository.getSettings().getAdmobRewardId());
                    // Load results are ignored; showAdmobReward checks isLoaded instead.
                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                            // Ad successfully loaded.

                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int adError) {
                            // Ad failed to load.
                        }
                    };
                    admobRewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }

                // This chain is separate from the Admob check above, so for "Admob" none of these
                // branches match.
                if ("StartApp".equals(adConfigRepository.getSettings().getNetwork())) {
                    if (adConfigRepository.getSettings().getStartAppId() != null) {
                        startAppAd = new StartAppAd(context);
                    }
                } else if ("UnityAds".equals(adConfigRepository.getSettings().getNetwork())) {
                    if (adConfigRepository.getSettings().getUnityGameId() != null) {
                        // The context is cast to BaseActivity, so the adapter must be built with
                        // such an activity as its context, or this throws ClassCastException. The
                        // same holds for the Appodeal and Admob calls.
                        UnityAds.initialize((BaseActivity) context, adConfigRepository.getSettings().getUnityGameId(), false);
                    }
                } else if ("Facebook".equals(adConfigRepository.getSettings().getNetwork())) {
                    if (adConfigRepository.getSettings().getFacebookId() != null) {
                        facebookRewardedAd = new RewardedVideoAd(context, adConfigRepository.getSettings().getFacebookId());
                    }
                } else if ("Appodeal".equals(adConfigRepository.getSettings().getNetwork())) {
                    if (adConfigRepository.getSettings().getAppodealKey() != null) {
                        Appodeal.initialize((BaseActivity) context, adConfigRepository.getSettings().getAppodealKey(), Appodeal.REWARDED_VIDEO);
                    }
                } else if ("Auto".equals(adConfigRepository.getSettings().getNetwork())) {
                    // Auto sets up each network whose id is present, except Admob, which only the
                    // "Admob" check above loads. Auto also ends with a StartAppAd whether or not a
                    // StartApp id is set.
                    if (adConfigRepository.getSettings().getFacebookId() != null) {
                        facebookRewardedAd = new RewardedVideoAd(context, adConfigRepository.getSettings().getFacebookId());
                    }
                    if (adConfigRepository.getSettings().getStartAppId() != null) {
                        startAppAd = new StartAppAd(context);
                    }
                    if (adConfigRepository.getSettings().getUnityGameId() != null) {
                        UnityAds.initialize((BaseActivity) context, adConfigRepository.getSettings().getUnityGameId(), false);
                    }
                    startAppAd = new StartAppAd(context);
                    if (adConfigRepository.getSettings().getAppodealKey() != null) {
                        Appodeal.initialize((BaseActivity) context, adConfigRepository.getSettings().getAppodealKey(), Appodeal.REWARDED_VIDEO);
                    }
                }
            }

            // Set even when the network is null or unrecognised, so those settings are not checked
            // again until a reset.
            adsInitialized = true;
        }



        /**
         * Needs facebookRewardedAd to have been built by loadAds under the Facebook or Auto
         * network with an id present; before that the field is null. The ad is loaded and then
         * shown from onAdLoaded, and a load error shows the error dialog instead of playing.
         */
        public final void showFacebookReward(Media media) {
            facebookRewardedAd.loadAd(facebookRewardedAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError error) {
                    DialogUtils.showError(context);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Rewarded video ad was loaded. Call rewardedVideoAd.show() to present the ad.
                    facebookRewardedAd.show();

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onRewardedVideoCompleted() {
                    // Playback follows only completion; closing the ad before it completes does
                    // nothing.
                    playOrCastMedia(media);

                }

                @Override
                public void onRewardedVideoClosed() {

                }


            }).withFailOnCacheFailureEnabled(true).build());
        }


        /**
         * Builds a fresh StartAppAd each time, so the video listener and load callback are bound
         * to this media. The video listener starts playback when the rewarded video completes, and
         * a failed load shows the error dialog.
         */
        public final void showStartAppReward(Media media) {
            startAppAd = new StartAppAd(context);
            startAppAd.setVideoListener(() -> {
                playOrCastMedia(media);
            });
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    DialogUtils.showError(context);
                }
            });
        }

        /**
         * The "rewardedVideo" placement is shown only if Unity reports it ready; otherwise nothing
         * is shown, but the listener is still registered.
         */
        public final void showUnityReward(Media media) {

            if (UnityAds.isReady()) {
                UnityAds.show((BaseActivity) context, "rewardedVideo");
            }

            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {

                }

                @Override
                public void onUnityAdsStart(String placementId) {


                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                    // Removing itself first stops this listener from also handling later finishes.
                    // finishState is ignored, so a skipped video still plays the media.
                    UnityAds.removeListener(this);
                    playOrCastMedia(media);
                    // Calls loadAds directly, bypassing the adsInitialized check, so the
                    // configured network is set up again.
                    loadAds();

                }


                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    DialogUtils.showError(context);
                }
            });

        }


        /**
         * Does nothing when the ad is not loaded: no error dialog and no playback. admobRewardedAd
         * is non-null only after loadAds has run with the "Admob" network.
         */
        public final void showAdmobReward(Media media) {

            if (admobRewardedAd.isLoaded()) {
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                    }

                    // A shown RewardedAd cannot be shown again, so closing builds and loads a new
                    // one. Clearing the flag also makes the next bind run loadAds, which for Admob
                    // loads yet another ad.
                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed.
                        admobRewardedAd = new RewardedAd(context, adConfigRepository.getSettings().getAdmobRewardId());
                        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                            @Override
                            public void onRewardedAdLoaded() {
                                // Ad successfully loaded.
                            }

                            @Override
                            public void onRewardedAdFailedToLoad(int adError) {
                                // Ad failed to load.
                            }
                        };
                        admobRewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                        adsInitialized = false;
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int adError) {

                        super.onRewardedAdFailedToShow(adError);
                        DialogUtils.showError(context);
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem reward) {

                        // Playback is tied to the earned reward, not to closing; a user who closes
                        // early without the reward gets no playback.
                        playOrCastMedia(media);

                    }
                };
                admobRewardedAd.show((BaseActivity) context, adCallback);
            }

        }

        /**
         * Goes straight to playback with no ad, the same path a completed reward takes.
         */
        public final void showRewardedPlayback(Media media) {
            playOrCastMedia(media);
        }

        /**
         * Uses the poster path, name and link of the media. With a connected Cast session it
         * builds a Cast MediaInfo and offers a queue popup; otherwise it starts a local player
         * activity.
         */
        public final void playOrCastMedia(Media media) {
            String imageUrl = media.getPosterPath();
            String movieName = media.name;
            String movieUrl = media.getLink();

            final com.google.android.gms.cast.framework.CastSession castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            if (castSession != null && castSession.isConnected()) {


                MediaMetadata movieMetadata2 = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata2.putString("com.google.android.gms.cast.metadata.TITLE", media.getTitle());
                movieMetadata2.putString("com.google.android.gms.cast.metadata.SUBTITLE", media.overview);
                WebImage image = new WebImage(Uri.parse(imageUrl), 0, 0);
                movieMetadata2.addImage(image);

                List<MediaTrack> mediaTracks = new ArrayList<>();
                // Stream type 1 is MediaInfo.STREAM_TYPE_BUFFERED, and the track list is left
                // empty.
                MediaInfo mediaInfo = new MediaInfo.Builder(movieUrl).setStreamType(1).setMetadata(movieMetadata2).setMediaTracks(mediaTracks).build();

                // A null link ends here with IllegalArgumentException, before any popup is shown.
                if (movieUrl == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }

                final com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();


                // With no remote client the method logs and returns, with no fallback to local
                // playback.
                if (remoteMediaClient == null) {
                    timber.log.Timber.tag("EpisodeAdapter").e("showQueuePopup(): null RemoteMediaClient");
                    return;
                }

                CastQueue castQueue = CastQueue.getInstance(context);

                // Anchored to the row's root layout, so the menu opens over the tapped item.
                PopupMenu popup = new PopupMenu(context, binding.rootLayout);
                // The detached menu is used while the queue is detached or empty. The
                // full queue menu is used otherwise.
                popup.getMenuInflater().inflate(
                        castQueue.detached || castQueue.getSize() == 0
                                ? R.menu.detached_popup_add_to_queue
                                : R.menu.popup_add_to_queue,
                        popup.getMenu());
                // The chosen menu item is handled by this listener, which gets this holder, the
                // built MediaInfo and the remote client.
                popup.setOnMenuItemClickListener(
                        new QueueMenuItemListener(this, mediaInfo, remoteMediaClient));


                popup.show();
            } else {
                // An embed value of 1 opens EmbedActivity with only the link. Any other value
                // opens the main player with a media key and the Media itself as extras.
                if (media.embed == 1) {
                    Intent mainActivityIntent = new Intent(context, EmbedActivity.class);
                    mainActivityIntent.putExtra("link", media.getLink());
                    context.startActivity(mainActivityIntent);
                } else {
                    Intent playerIntent = new Intent(context, EasyPlexMainPlayer.class);
                    // Passes the id, "streaming", the name, the link and the poster path; every
                    // other argument is null.
                    playerIntent.putExtra("easyplex_media_key", AdEventSink.create(media.getId(),
                            null, null, "streaming", movieName, movieUrl, imageUrl,
                            null, null, null, null, null, null, null, null, null, null, null, null, null));
                    playerIntent.putExtra("movie", media);
                    context.startActivity(playerIntent);
                }
            }
        }

    }


    /**
     * Resets the shared flag so the next bind runs loadAds and sets the ad objects up again.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
    }

    /**
     * Any single row leaving the window is enough to reset the flag for the whole adapter.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull FeaturedViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
    }
}
