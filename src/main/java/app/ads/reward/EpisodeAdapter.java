/*
 * Paged RecyclerView adapter that shows Media cards and gates their playback behind rewarded ads
 * from the configured provider. The first bind after creation or detachment reads the provider
 * name from settings, prepares that provider's ad objects and sets adsInitialized. Detaching a row
 * or the recycler clears the flag, so the next bind prepares them again. A tap goes to
 * PlayClickListener, which may open a subscribe dialog whose watch-ads view calls one of the
 * holder's show methods. Each show method ends in startPlayback once the reward is earned.
 * startPlayback offers a cast queue menu when a cast session is connected; otherwise it opens the
 * embed screen or the native player.
 */
package app.ads.reward;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.ui.player.cast.queue.CastQueue;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.data.model.media.AdEventSink;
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
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import androidx.paging.PagedListAdapter;

import java.util.ArrayList;
import java.util.Random;

import app.databinding.ItemCardBinding;

public class EpisodeAdapter extends PagedListAdapter<Media, EpisodeAdapter.EpisodeViewHolder> {

    /**
     * Paging diff rules: two items are the same row when their ids are equal, and they show the
     * same content when Media.equals holds. Ids are compared with equals, so the old item's id
     * must be non-null.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<Media> ITEM_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Media>() {


        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;
    /**
     * Set once the selected provider's ad objects are prepared. It is cleared on view or recycler
     * detachment and after an AdMob ad closes, so the next bind runs set-up again.
     */
    public boolean adsInitialized = false;
    /**
     * Holds the last Unity Ads listener added by showUnityAd, so it can be removed before a new
     * one is added.
     */
    public IUnityAdsListener unityAdsListener;
    /**
     * Created during set-up and replaced by a new instance on every showStartAppAd call.
     */
    public StartAppAd startAppAd;
    /**
     * AdMob ad loaded on the first bind and replaced by a newly loading one whenever a shown ad
     * closes. showAdmobAd needs it non-null, which holds only when the provider is Admob and a
     * reward id exists.
     */
    public RewardedAd rewardedAd;
    /**
     * Filled by WatchAdsClickListener's Auto branch with a new Random on each click.
     */
    public Random random;
    /**
     * Set during set-up for Facebook or Auto when a placement id exists. showFacebookAd loads and
     * shows it.
     */
    public RewardedVideoAd facebookRewardedAd;
    /**
     * Supplies the provider name, the provider ids and the go-pro mode.
     */
    public final AdConfigProvider settings;
    /**
     * Passed to CommonHelpers.premiumStatus when a tap chooses its path.
     */
    public final AdSettings activity;



    /**
     * Counted for each premium play of a VIP item.
     */
    public final AdManager watchCounter;
    /**
     * Holds the wifi_check flag that is read on each tap.
     */
    public final SharedPreferences preferences;

    /**
     * Only stores its collaborators; no ad is prepared until the first bind.
     */
    public EpisodeAdapter(Context context, AdSettings activity, AdManager watchCounter, AdConfigProvider settings, SharedPreferences preferences) {
        super(ITEM_CALLBACK);
        this.context = context;
        this.activity = activity;
        
        this.watchCounter = watchCounter;
        this.settings = settings;
        this.preferences = preferences;

    }


    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        Media media = getItem(position);
        // Set-up runs once until adsInitialized is cleared. The Admob check stands alone;
        // StartApp, UnityAds, Facebook, Appodeal and Auto form one else-if chain. Any other
        // provider name prepares nothing but still sets the flag.
        if (!adsInitialized) {

            // The first AdMob ad starts loading right away. InitialRewardLoadCallback ignores the
            // result, so showAdmobAd checks isLoaded before showing.
            if ("Admob".equals(settings.getSettings().getAdProvider())){
                if (settings.getSettings().getAdmobRewardId() != null) {
                    rewardedAd = new RewardedAd(context,
                            settings.getSettings().getAdmobRewardId());
                    InitialRewardLoadCallback adLoadCallback = new InitialRewardLoadCallback(this);
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);


                }
            }
            // StartApp only creates the ad object here; showStartAppAd builds a new one and loads
            // it on each tap.
            if ("StartApp".equals(settings.getSettings().getAdProvider())){
                if (settings.getSettings().getStartAppId() != null) {
                    startAppAd = new StartAppAd(context);

                }
            }
            else if ("UnityAds".equals(settings.getSettings().getAdProvider())){
                if (settings.getSettings().getUnityGameId() != null) {
                    // The cast needs the adapter's context to be a BaseActivity. The false
                    // argument turns Unity test mode off.
                    UnityAds.initialize((BaseActivity) this.context,
                            settings.getSettings().getUnityGameId(),
                            false);

                }
            }else if ("Facebook".equals(settings.getSettings().getAdProvider())){
                if (settings.getSettings().getFacebookPlacementId() != null) {
                    facebookRewardedAd =
                            new RewardedVideoAd(context,
                                    settings.getSettings().getFacebookPlacementId());

                }
            }else if ("Appodeal".equals(settings.getSettings().getAdProvider())){
                if (settings.getSettings().getAppodealKey() != null) {
                    // Appodeal is initialised for rewarded video only.
                    Appodeal.initialize((BaseActivity) this.context,
                            settings.getSettings().getAppodealKey(),
                            Appodeal.REWARDED_VIDEO);

                }
            }else if ("Auto".equals(settings.getSettings().getAdProvider())){
                // Auto prepares Facebook, StartApp, Unity and Appodeal, because
                // WatchAdsClickListener may pick any of them at random.
                if (settings.getSettings().getFacebookPlacementId() != null) {
                    facebookRewardedAd =
                            new RewardedVideoAd(context,
                                    settings.getSettings().getFacebookPlacementId());

                }
                if (settings.getSettings().getStartAppId() != null) {
                    startAppAd = new StartAppAd(context);
                }
                if (settings.getSettings().getUnityGameId() != null) {
                    UnityAds.initialize((BaseActivity) this.context,
                            settings.getSettings().getUnityGameId(),
                            false);

                }

                // startAppAd is created here even when no StartApp id is set.
                startAppAd = new StartAppAd(context);
                if (settings.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((BaseActivity) this.context,
                            settings.getSettings().getAppodealKey(),
                            Appodeal.REWARDED_VIDEO);

                }

            }
            // Set even when no branch matched or every id was null, so the following binds skip
            // set-up.
            adsInitialized = true;
        }





        // The poster is decoded as a bitmap, center-cropped, cached on disk
        // (DiskCacheStrategy.ALL) and cross-faded in. The app background colour shows until it
        // arrives.
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(holder.adapter.context).asBitmap();
        requestBuilder.load(media.getPosterPath());
        com.bumptech.glide.RequestBuilder apply = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        apply.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
        ((com.bumptech.glide.RequestBuilder) apply.placeholder(R.color.app_background)).into(holder.binding.image);

        holder.binding.subtitle.setText(media.name);

        // Each genre overwrites the title, so the name of the last genre in the list is the one
        // left showing; with no genres the title is empty.
        holder.binding.title.setText("");
        for (Genre genre : media.genres) {
            holder.binding.title.setText(genre.getName());
        }


        // Each bind attaches a new listener carrying this holder and the current item, so a
        // recycled row plays the item it was bound to last.
        holder.binding.rootLayout.setOnClickListener(new PlayClickListener(holder,media));

    }



    /**
     * Clearing the flag means set-up, including a new AdMob load, runs again on the next bind
     * after any row leaves the window.
     */
    @Override
    public void onViewDetachedFromWindow(EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Same reset when the adapter leaves its RecyclerView.
        adsInitialized = false;
    }
    /**
     * Inflates a card without attaching it to the parent; RecyclerView attaches it later.
     */
    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemCardBinding binding =
                ItemCardBinding.inflate(inflater, viewGroup, false);
        return new EpisodeViewHolder(binding);
    }



    /**
     * Inner holder, so its show methods read and replace the adapter's ad fields directly. Each
     * show method calls startPlayback for its row once the reward is earned.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final ItemCardBinding binding;

        // Lets the click listeners of this holder reach the adapter's state
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        public EpisodeViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the preloaded AdMob ad only if it has finished loading. Otherwise the tap does
         * nothing and no message appears.
         */
        public final void showAdmobAd(Media media){
            if(rewardedAd.isLoaded()) {
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {

                    }


                    // An AdMob rewarded ad shows once, so closing it replaces it with a new one
                    // that starts loading. The flag is also cleared, so the next bind runs set-up
                    // again.
                    @Override
                    public void onRewardedAdClosed() {
                        rewardedAd = new RewardedAd(context,
                                settings.getSettings().getAdmobRewardId());
                        ReloadRewardLoadCallback adLoadCallback = new ReloadRewardLoadCallback(EpisodeAdapter.this);
                        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                        adsInitialized = false;
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem reward) {
                        // Playback starts on the reward itself, which can come before the ad is
                        // closed.
                        startPlayback(media);
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int adError) {
                        // Ad failed to display.
                        super.onRewardedAdFailedToShow(adError);
                        DialogUtils.showAdLoadError(context);
                    }
                };
                rewardedAd.show((BaseActivity) context, adCallback);
            }
        }
        /**
         * Loads a new Facebook rewarded ad on every call and shows it as soon as it loads; a load
         * error shows the error dialog. Playback starts when the video completes, not when it
         * closes. withFailOnCacheFailureEnabled makes the load fail when the media can't be
         * cached, which lands in onError.
         */
        public final void showFacebookAd(Media media){
            facebookRewardedAd.loadAd(
                    facebookRewardedAd.buildLoadAdConfig()
                            .withAdListener(new RewardedVideoAdListener() {
                                @Override
                                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                    DialogUtils.showAdLoadError(context);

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
                                    startPlayback(media);
                                }

                                @Override
                                public void onRewardedVideoClosed() {
                                }
                            })
                            .withFailOnCacheFailureEnabled(true)
                            .build());
        }


        public final void showStartAppAd(Media media){
            // Replaces the shared StartApp ad with a new one per tap. The video listener is set
            // before loading, so a completed rewarded video starts playback. The ad is shown as
            // soon as it is received.
            startAppAd = new StartAppAd(context);
            startAppAd.setVideoListener(() -> {
                startPlayback(media);
            });
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    // Show an ad
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    DialogUtils.showAdLoadError(context);
                }
            });
        }


        /**
         * Picks the output from the cast state. With a connected cast session it builds a movie
         * MediaInfo from the item and opens a queue popup anchored on this row. Without one it
         * opens a local screen chosen by media.embed.
         */
        public final void startPlayback(Media media){
            String posterUrl = media.getPosterPath();
            String title = media.name;
            String videoUrl = media.getLink();
            com.google.android.gms.cast.framework.CastSession castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(EpisodeAdapter.this.context)
                    .getSessionManager().getCurrentCastSession();
            if (castSession != null && castSession.isConnected()) {

                // The cast title comes from getTitle and the subtitle from overview; the local
                // path uses name. The poster is added with unknown size (0, 0).
                com.google.android.gms.cast.MediaMetadata movieMetadata =
                        new com.google.android.gms.cast.MediaMetadata(
                                com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);

                movieMetadata.putString(
                        com.google.android.gms.cast.MediaMetadata.KEY_TITLE, media.getTitle());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, media.overview);
                movieMetadata.addImage(new WebImage(
                        Uri.parse(posterUrl), 0, 0));



                // The track list is empty, and the link itself becomes the content id, streamed as
                // buffered.
                ArrayList<MediaTrack> tracks = new ArrayList<>();
                String contentId = videoUrl;

                MediaInfo castMedoaInfo = new MediaInfo.Builder(contentId)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setMetadata(movieMetadata)
                        .setMediaTracks(tracks)
                        .build();




                com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                // Without a remote client the cast branch logs a warning and returns, so neither
                // the popup nor local playback happens.
                if (remoteMediaClient == null) {
                    timber.log.Timber.tag("EpisodeAdapter").w("showQueuePopup(): null RemoteMediaClient");
                    return;
                }
                CastQueue queue = CastQueue.getInstance(context);

                final View popupMenuAnchor = binding.rootLayout;
                PopupMenu popupMenu = new PopupMenu(context, popupMenuAnchor);
                // The detached menu is used while the queue is detached or empty. The full menu is
                // used only for an attached queue that has items.
                int menuResource = (queue.detached || queue.size() == 0)
                        ? R.menu.detached_popup_add_to_queue
                        : R.menu.popup_add_to_queue;
                popupMenu.getMenuInflater().inflate(menuResource, popupMenu.getMenu());
                // The listener receives this holder, the built MediaInfo and the remote client,
                // and acts on the chosen menu item.
                popupMenu.setOnMenuItemClickListener(new QueueMenuItemClickListener(
                        this,castMedoaInfo,remoteMediaClient));
                popupMenu.show();

            } else {

                // embed == 1 sends the raw link to the embed screen. Any other value opens the
                // native player with an AdEventSink built from id, title, link and poster, plus
                // the Media itself.
                if (media.embed == 1) {
                    Intent i = new Intent(context, EmbedActivity.class);
                    i.putExtra("link", media.getLink());
                    context.startActivity(i);

                } else {

                    Intent i = new Intent(context, EasyPlexMainPlayer.class);
                    // The id, the stream type "streaming", the title, the link and the poster are
                    // filled in; every other argument is null.
                    AdEventSink easyplexMedia = AdEventSink.create(media.getId(), null, null, "streaming", title, videoUrl, posterUrl, null, null, null, null, null, null, null, null, null, null, null, null, null);
                    // The player gets both this wrapper and the raw Media, under two keys.
                    i.putExtra("easyplex_media_key", easyplexMedia);
                    i.putExtra("movie", media);
                    context.startActivity(i);
                }
            }
        }

        /**
         * Shows a Unity rewarded video only if one is ready, then replaces the listener: the
         * previous one is removed and a new one bound to this item is added. When no ad is ready
         * nothing is shown, and the new listener stays registered.
         */
        public final void showUnityAd(Media media){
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
                    // The listener removes itself before starting playback, so each listener fires
                    // once. Any finish state, including a skipped video, starts playback.
                    UnityAds.removeListener(this);
                    startPlayback(media);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    // An error shows the dialog, and the listener stays registered until the next
                    // showUnityAd replaces it.
                    DialogUtils.showAdLoadError(context);
                }
            };
            UnityAds.addListener(unityAdsListener);
        }

    }


}
