/*
 * Shows Media items as cards and makes a tap play the item only after a rewarded ad from the
 * network named in the remote settings. Each bind reads configRepo's default rewarded network and
 * prepares that network's ad object or SDK, so context and configRepo must be set before the first
 * bind, as the list observers do. The holder's show*Ad methods display the prepared ad and call
 * openPlayer when the reward or finish callback fires. openPlayer either offers the item to a
 * connected Cast session through a queue popup or starts a local activity. Holders read and
 * replace the adapter's shared ad fields directly, so the latest bind or show call owns them.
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
import app.databinding.MovieCardBinding;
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
import java.util.Objects;

public class EpisodeAdapter3
        extends RecyclerView.Adapter<EpisodeAdapter3.EpisodeViewHolder> {


    /**
     * Must be an activity that extends BaseActivity, because the UnityAds, Appodeal and AdMob
     * calls cast it to one.
     */
    public Context context;
    public List<Media> mediaList;
    public StartAppAd startAppAd;
    /**
     * While false, every bind runs the ad preparation again; the AdMob close callback sets it back
     * to false.
     */
    public boolean adLoading = false;
    /**
     * Created during bind when the network is "Facebook" or "Auto" and a Facebook unit id is set;
     * showFacebookAd loads into it.
     */
    public RewardedVideoAd facebookRewardedAd;
    public AdSettings prefsRepo;
    public AdManager streamRepo;
    /**
     * Created and loaded during bind when the network is "Admob"; showAdmobAd shows it only once
     * isLoaded() is true, and a new one is loaded after each close.
     */
    public RewardedAd rewardedAd;
    public SharedPreferences preferences;
    public AdConfigProvider configRepo;
    /**
     * The listener this adapter has registered with UnityAds; showUnityAd removes the old one
     * before adding a new one.
     */
    private IUnityAdsListener unityAdsListener;


    @Override
    public int getItemCount() {
        // Returns 0 until an observer assigns mediaList, so an empty RecyclerView never calls
        // onBindViewHolder.
        if (mediaList != null) {
            return mediaList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {

        Media media = mediaList.get(position);

        if (!adLoading) {
            // A new AdMob request is made only when there is no ad or the current one is not
            // loaded, so a loaded ad survives the repeated binds of scrolling.
            if ((rewardedAd == null || !rewardedAd.isLoaded()) &&
                    configRepo.getSettings().getDefaultRewardedNetworkAds() != null &&
                    configRepo.getSettings().getDefaultRewardedNetworkAds().equals("Admob")) {
                rewardedAd = new RewardedAd(context,
                        configRepo.getSettings().getAdUnitIdRewarded());
                // These callbacks are empty; showAdmobAd checks readiness through isLoaded()
                // instead.
                RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onRewardedAdLoaded() {
                        // Ad successfully loaded.
                    }

                    @Override
                    public void onRewardedAdFailedToLoad(int errorCode) {
                        // Ad failed to load.
                    }
                };
                rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

            }
            // Names are matched with case-sensitive equals, so "admob" or "unityads" prepare
            // nothing. The AdMob check above is a separate if, so "Admob" matches none of these
            // branches.
            if ((configRepo.getSettings().getDefaultRewardedNetworkAds() != null &&
                    configRepo.getSettings().getDefaultRewardedNetworkAds().equals("StartApp"))) {
                if (configRepo.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else if ((configRepo.getSettings().getDefaultRewardedNetworkAds() != null &&
                    configRepo.getSettings().getDefaultRewardedNetworkAds().equals("UnityAds"))) {
                if (configRepo.getSettings().getUnityGameId() != null) {
                    UnityAds.initialize((BaseActivity) context, configRepo.getSettings().getUnityGameId(), false);
                }
            } else if ((configRepo.getSettings().getDefaultRewardedNetworkAds() != null &&
                    configRepo.getSettings().getDefaultRewardedNetworkAds().equals("Facebook"))) {
                if (configRepo.getSettings().getAdUnitIdFacebookRewarded() != null) {
                    facebookRewardedAd = new RewardedVideoAd(context,
                            configRepo.getSettings().getAdUnitIdFacebookRewarded());
                }
            } else if ((configRepo.getSettings().getDefaultRewardedNetworkAds() != null &&
                    configRepo.getSettings().getDefaultRewardedNetworkAds().equals("Appodeal"))) {
                if (configRepo.getSettings().getAdUnitIdAppodealRewarded() != null) {
                    Appodeal.initialize((BaseActivity) context, configRepo.getSettings().getAdUnitIdAppodealRewarded(), Appodeal.REWARDED_VIDEO);
                }
            } else if (configRepo.getSettings().getDefaultRewardedNetworkAds() != null &&
                    configRepo.getSettings().getDefaultRewardedNetworkAds().equals("Auto")) {

                if (configRepo.getSettings().getAdUnitIdFacebookRewarded() != null) {
                    facebookRewardedAd = new RewardedVideoAd(context,
                            configRepo.getSettings().getAdUnitIdFacebookRewarded());
                }
                if (configRepo.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
                if (configRepo.getSettings().getUnityGameId() != null) {
                    UnityAds.initialize((BaseActivity) context, configRepo.getSettings().getUnityGameId(), false);
                }
                startAppAd = new StartAppAd(context);
                if (configRepo.getSettings().getAdUnitIdAppodealRewarded() != null) {
                    Appodeal.initialize((BaseActivity) context, configRepo.getSettings().getAdUnitIdAppodealRewarded(), Appodeal.REWARDED_VIDEO);
                }
            }
        }
        // Each pass overwrites the text, so a card with genres "Drama" then "Comedy" shows
        // "Comedy". With no genres, the recycled view keeps its earlier text.
        for (Genre i : media.genres) {
            holder.binding.titleText.setText(i.getName());

        }

        // Glide loads the poster as a center-cropped bitmap and caches it on disk
        // (DiskCacheStrategy.ALL). It fades in over the app background colour, which is the
        // placeholder.
        com.bumptech.glide.RequestBuilder posterRequest = com.bumptech.glide.Glide.with(context).asBitmap();
        posterRequest.load(media.getPosterPath());
        com.bumptech.glide.RequestBuilder cachedRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) posterRequest.centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        cachedRequest.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
        ((com.bumptech.glide.RequestBuilder) cachedRequest.placeholder(R.color.app_background)).into(holder.binding.posterImage);


        // vip == 1 makes subtitleText visible; other values hide it.
        if (media.vip == 1) {
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE);
        }

        holder.binding.ratingText.setText(media.name);

        // The cast to AdsDialogHost holds because onCreateViewHolder only ever returns that
        // subclass.
        holder.binding.infoLayout.setOnClickListener(new PlayOptionsClickListener((AdsDialogHost) holder, media));
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses one MovieCardBinding layout and is an AdsDialogHost.
        return new AdsDialogHost(
                MovieCardBinding
                        .inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent, false));
    }

    /**
     * The row holder this adapter creates, under the name its dialog and queue listeners use
     * (MediaGridAdapter.AdsDialogHost, StreamAdapter.AdsDialogHost).
     */
    public class AdsDialogHost extends EpisodeViewHolder {
        public AdsDialogHost(MovieCardBinding itemView) {
            super(itemView);
        }
    }

    /**
     * Inner class, so its ad methods read and replace the enclosing adapter's ad fields and
     * context.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final MovieCardBinding binding;
        final EpisodeAdapter3 adapter = EpisodeAdapter3.this, outer = EpisodeAdapter3.this;


        public EpisodeViewHolder(MovieCardBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }

        /**
         * A new StartAppAd is made on each call. The video listener is set before loading so that
         * completion opens the player; the ad is shown as soon as it is received, and a failed
         * load shows the error dialog.
         */
        public final void showStartAppAd(Media media) {
            startAppAd = new StartAppAd(context);
            startAppAd.setVideoListener(() -> {

                openPlayer(media);

            });
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {


                    DialogUtils.showAdError(context);

                }
            });
        }

        /**
         * Shows the "rewardedVideo" placement at once when UnityAds is ready, then swaps in a
         * fresh listener for this media. When the SDK is not ready nothing is shown, but the
         * listener is still registered.
         */
        public final void showUnityAd(Media media) {

            if (UnityAds.isReady()) {
                UnityAds.show((BaseActivity) context, "rewardedVideo");
            }
            if (unityAdsListener != null) {
                UnityAds.removeListener(unityAdsListener);
            }
            unityAdsListener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {

                }

                @Override
                public void onUnityAdsStart(String s) {

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                    // The listener removes itself first, so a later ad finishing does not open
                    // this media again. It plays whatever the FinishState is.
                    UnityAds.removeListener(this);

                    openPlayer(media);


                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

                    DialogUtils.showAdError(context);

                }
            };
            UnityAds.addListener(unityAdsListener);


        }

        /**
         * Needs facebookRewardedAd to have been created during bind. The ad is shown from
         * onAdLoaded, the player opens on onRewardedVideoCompleted, and any load or show error
         * shows the error dialog.
         */
        public final void showFacebookAd(Media media) {
            com.facebook.ads.RewardedVideoAdListener listener = new RewardedVideoAdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {

                    DialogUtils.showAdError(context);
                }

                @Override
                public void onAdLoaded(Ad ad) {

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

                    openPlayer(media);

                }

                @Override
                public void onRewardedVideoClosed() {

                }
            };

            facebookRewardedAd.loadAd(
                    facebookRewardedAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .withFailOnCacheFailureEnabled(true)
                            .build());
        }


        /**
         * Called by every ad path once the ad is finished or rewarded. A connected Cast session
         * gets a queue popup; otherwise a local activity starts.
         */
        public final void openPlayer(Media media) {

            String poster = media.getPosterPath();
            String titleFile = media.name;
            String urlFileMinimumQuality = media.getLink();
            com.google.android.gms.cast.framework.CastContext mCastContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context);
            com.google.android.gms.cast.framework.CastSession mCastSession = mCastContext.getSessionManager().getCurrentCastSession();

            // Only a session that is both present and connected takes the Cast path. A
            // disconnected session falls through to local playback.
            if (mCastSession != null && mCastSession.isConnected()) {

                    /*
                            Cast Video
                     */
                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, media.overview);
                WebImage imageUrl = new WebImage(Uri.parse(poster));
                movieMetadata.addImage(imageUrl);
                // The track list is empty, so no text or audio tracks are sent to the receiver.
                List<MediaTrack> mediaTracks = new ArrayList<>();

                // Stream type 1 is MediaInfo.STREAM_TYPE_BUFFERED. The media link is used as the
                // content id.
                MediaInfo mediaInfo = new MediaInfo.Builder(urlFileMinimumQuality).setStreamType(1).setMetadata(movieMetadata).setMediaTracks(mediaTracks).build();
                if (urlFileMinimumQuality == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }

                com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
                // With no remote client there is nothing to queue on, so the method logs and
                // returns without playing locally either.
                if (remoteMediaClient == null) {
                    timber.log.Timber.tag("EpisodeAdapter").e("showQueuePopup(): null RemoteMediaClient");
                    return;
                }
                CastQueue queue = CastQueue.getInstance(context);
                PopupMenu popup = new PopupMenu(context, binding.infoLayout);
                // A detached or empty queue gets the detached menu. For example, getCount() == 0
                // picks detached_popup_add_to_queue, and three queued items with the queue
                // attached pick popup_add_to_queue.
                popup.getMenuInflater().inflate(queue.detached || queue.getCount() == 0 ?
                                R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue,
                        popup.getMenu());
                // The cast holds because this adapter only creates AdsDialogHost holders.
                popup.setOnMenuItemClickListener(new CastQueueMenuListener2((AdsDialogHost) this, mediaInfo, remoteMediaClient));
                popup.show();

            } else {

                // embed == 1 opens EmbedActivity with the raw link; any other value uses the
                // in-app player.
                if (media.embed ==1) {
                    Intent launcher = new Intent(context, EmbedActivity.class);
                    launcher.putExtra("link", media.getLink());
                    context.startActivity(launcher);
                } else {
                    //Play Video
                    Intent launcher = new Intent(context, EasyPlexMainPlayer.class);
                    // Packs the id, the literal type "streaming", the title, the link and the
                    // poster under "easyplex_media_key", with all other arguments null. The whole
                    // Media goes under "movie" as well.
                    launcher.putExtra("easyplex_media_key", AdEventSink.create(media.getId(), null, null, "streaming",
                            titleFile, urlFileMinimumQuality, poster, null, null, null, null, null, null, null, null, null, null, null, null, null));
                    launcher.putExtra("movie", media);
                    context.startActivity(launcher);
                }

            }

        }

        /**
         * Does nothing when the ad is not loaded yet, with no error dialog, so a tap made before
         * loading finishes is silently dropped.
         */
        public final void showAdmobAd(Media media) {

            if (rewardedAd.isLoaded()) {
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed.

                        rewardedAd = new RewardedAd(context,
                                configRepo.getSettings().getAdUnitIdRewarded());
                        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                            @Override
                            public void onRewardedAdLoaded() {
                                // Ad successfully loaded.
                            }

                            @Override
                            public void onRewardedAdFailedToLoad(int errorCode) {
                                // Ad failed to load.
                            }
                        };
                        // A shown RewardedAd cannot be shown again, so closing starts loading a
                        // fresh one for the next tap and clears adLoading.
                        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

                        adLoading = false;

                    }

                    // The player opens on the earned reward, not on close, so closing the ad early
                    // does not start playback.
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem reward) {
                        // User earned reward.
                        openPlayer(media);

                    }

                    @Override
                    public void onRewardedAdFailedToShow(int adError) {
                        // Ad failed to display.
                        super.onRewardedAdFailedToShow(adError);

                        DialogUtils.showAdError(context);
                    }

                };
                // show() needs an Activity, hence the cast of context.
                rewardedAd.show((BaseActivity) context, adCallback);
            }


        }
    }

}
