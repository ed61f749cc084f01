/*
 * Paged RecyclerView adapter that shows one card per media item and puts playback behind rewarded
 * video ads. On the first bind after the adsInitialized flag is cleared, it prepares the ad
 * network named in the ad settings. Each card's click is handed to PlayClickListener3 together
 * with the holder. The holder's show methods display a rewarded ad from one network and call
 * playMedia once the reward arrives. playMedia either offers cast queue actions through a popup
 * when a cast session is connected, or starts a local player activity. The flag is shared state:
 * it is cleared on adapter detach, on row detach and when a loaded Admob ad closes, so setup then
 * runs again.
 */
package app.ads.reward;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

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
import androidx.recyclerview.widget.DiffUtil;

import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.ui.player.cast.queue.CastQueue;
import app.data.model.media.AdEventSink;
import app.databinding.ShowCardBaseBinding;
import app.util.DialogUtils;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Episode Adapter
 */
public class EpisodeAdapter2 extends PagedListAdapter {


    /**
     * The corresponding episodes diff callback.
     */
    public static final DiffUtil.ItemCallback<Media> MEDIA_DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media newItem, Media oldItem) {
            // Items count as the same when their ids are equal by equals(), so the new item's id
            // must be non-null.
            return newItem.getId().equals(oldItem.getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media newItem, Media oldItem) {
            // Contents are compared with Media.equals, so an item is rebound only when that
            // equality reports a difference.
            return newItem.equals(oldItem);
        }
    };

    public final AdManager playbackController;
    /**
     * Guards the ad setup in onBindViewHolder. It is set once setup has run and cleared on adapter
     * detach, on any row view leaving the window, and when an Admob rewarded ad closes, so setup
     * can run many times over the adapter's life.
     */
    public boolean adsInitialized = false;
    /**
     * The target activity.
     */
    public final Context context;
    /**
     * These ad objects stay null until setup or a show method creates them. showAdmobRewarded and
     * showFacebookRewarded need setup to have created rewardedAd or facebookRewardedAd first.
     */
    public RewardedVideoAd facebookRewardedAd;
    public RewardedAd rewardedAd;
    public IUnityAdsListener unityAdsListener;
    public StartAppAd startAppAd;

    public final SharedPreferences prefs;
    public final AdConfigProvider settingsHolder;
    public Random random;
    public final AdSettings settings;
    /** The context and preferences under the names the click listeners use. */
    public final Context activity;
    public final SharedPreferences preferences;


    /**
     * Instantiates a new Episode adapter.
     */
    public EpisodeAdapter2(
            Context context,
            AdSettings settings,
            AdManager playbackController,
            AdConfigProvider settingsHolder,
            SharedPreferences prefs) {
        super(MEDIA_DIFF_CALLBACK);
        this.context = context;
        this.settings = settings;
        this.playbackController = playbackController;
        this.settingsHolder = settingsHolder;
        this.prefs = prefs;
        this.activity = context;
        this.preferences = prefs;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders reach this method only from onCreateViewHolder, which always builds a
        // PlaybackAdsHost, so this cast and the one for the click listener succeed.
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        final Media media = (Media) viewHolder.adapter.getItem(position);

        // Only the branch whose literal equals the configured network name runs. Inside it,
        // objects are mostly built only when their id or key is non-null.
        if (!viewHolder.adapter.adsInitialized) {
            // The Admob test stands apart from the else-if chain below, but because the name can
            // equal only one literal, at most one branch runs for any setting.
            if ("Admob".equals(viewHolder.adapter.settingsHolder.getAdSettings().getAdNetwork())) {
                if (viewHolder.adapter.settingsHolder.getAdSettings().getAdmobRewardedId() != null) {
                    // The ad starts loading at bind time so that a later showAdmobRewarded can
                    // find it loaded. The load callback does nothing, so a failed load only shows
                    // up as isLoaded() returning false.
                    viewHolder.adapter.rewardedAd = new RewardedAd(viewHolder.adapter.context, viewHolder.adapter.settingsHolder.getAdSettings().getAdmobRewardedId());
                    RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(viewHolder.adapter);
                    viewHolder.adapter.rewardedAd.loadAd(new AdRequest.Builder().build(), rewardedAdLoader);
                }
            }
            if ("StartApp".equals(viewHolder.adapter.settingsHolder.getAdSettings().getAdNetwork())) {
                if (viewHolder.adapter.settingsHolder.getAdSettings().getStartAppId() != null) {
                    viewHolder.adapter.startAppAd = new StartAppAd(viewHolder.adapter.context);
                }

            } else if ("UnityAds".equals(viewHolder.adapter.settingsHolder.getAdSettings().getAdNetwork())) {
                if (viewHolder.adapter.settingsHolder.getAdSettings().getUnityGameId() != null) {
                    // Here, in the Appodeal branches and in the show methods, the context is cast
                    // to BaseActivity, so the adapter must be built with a BaseActivity context or
                    // a ClassCastException is thrown.
                    UnityAds.initialize((BaseActivity) viewHolder.adapter.context,
                            viewHolder.adapter.settingsHolder.getAdSettings().getUnityGameId(), false);

                }
            } else if ("Facebook".equals(viewHolder.adapter.settingsHolder.getAdSettings().getAdNetwork())) {
                if (viewHolder.adapter.settingsHolder.getAdSettings().getFacebookPlacementId() != null) {
                    // The previous Facebook ad is destroyed before being replaced, because setup
                    // can run again after the flag is reset.
                    if (viewHolder.adapter.facebookRewardedAd != null) {
                        viewHolder.adapter.facebookRewardedAd.destroy();
                    }
                    viewHolder.adapter.facebookRewardedAd = new RewardedVideoAd(viewHolder.adapter.context,
                            viewHolder.adapter.settingsHolder.getAdSettings().getFacebookPlacementId());

                }
            } else if ("Appodeal".equals(viewHolder.adapter.settingsHolder.getAdSettings().getAdNetwork())) {
                if (viewHolder.adapter.settingsHolder.getAdSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((BaseActivity) viewHolder.adapter.context,
                            viewHolder.adapter.settingsHolder.getAdSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);

                }
            } else if ("Auto".equals(viewHolder.adapter.settingsHolder.getAdSettings().getAdNetwork())) {
                // Auto prepares each network whose id or key is set; no Admob rewarded ad is
                // created in this branch.
                if (viewHolder.adapter.settingsHolder.getAdSettings().getFacebookPlacementId() != null) {
                    viewHolder.adapter.facebookRewardedAd = new RewardedVideoAd(viewHolder.adapter.context,
                            viewHolder.adapter.settingsHolder.getAdSettings().getFacebookPlacementId());
                }

                if (viewHolder.adapter.settingsHolder.getAdSettings().getStartAppId() != null) {
                    viewHolder.adapter.startAppAd = new StartAppAd(viewHolder.adapter.context);
                }
                if (viewHolder.adapter.settingsHolder.getAdSettings().getUnityGameId() != null) {
                    UnityAds.initialize((BaseActivity) viewHolder.adapter.context,
                            viewHolder.adapter.settingsHolder.getAdSettings().getUnityGameId(), false);
                }
                viewHolder.adapter.startAppAd = new StartAppAd(viewHolder.adapter.context);

                if (viewHolder.adapter.settingsHolder.getAdSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((BaseActivity) viewHolder.adapter.context,
                            viewHolder.adapter.settingsHolder.getAdSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
                }
            }
            // The flag is set even when no literal matched, so an unknown network name also skips
            // setup until the next reset.
            viewHolder.adapter.adsInitialized = true;
        }
        // The poster is loaded as a bitmap, center-cropped, cached on disk in both original and
        // transformed form, cross-faded in, and shown over the background colour until it arrives.
        com.bumptech.glide.RequestBuilder req = com.bumptech.glide.Glide.with(viewHolder.adapter.context).asBitmap();
        req.load(media.getPosterPath());
        com.bumptech.glide.RequestBuilder styledReq = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) req.centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        styledReq.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
        ((com.bumptech.glide.RequestBuilder) styledReq.placeholder(R.color.app_background)).into(viewHolder.binding.imageView);
        viewHolder.binding.overviewText.setText(media.name);
        // Each genre overwrites the previous text, so titleText ends up showing the last genre's
        // name. With no genres, the text is left empty.
        viewHolder.binding.titleText.setText("");
        for (Genre genre : media.genres) {
            viewHolder.binding.titleText.setText(genre.getName());
        }
        // The listener captures this holder and the item bound now, so a click acts on this item
        // until the holder is rebound.
        viewHolder.binding.cardLayout.setOnClickListener(new PlayClickListener3((PlaybackAdsHost) viewHolder,media));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ShowCardBaseBinding binding = ShowCardBaseBinding.inflate(inflater, parent, false);
        // Every row inflates the same card layout without attaching it to the parent, which
        // RecyclerView does itself.
        return new PlaybackAdsHost(binding);

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(((EpisodeViewHolder) holder));
        // This runs whenever a row scrolls out of the window, so setup reruns on the next bind
        // after any row leaves the screen.
        adsInitialized = false;
    }


    /**
     * The row holder under the names its click listeners use (MediaAdapter.PlaybackAdsHost,
     * MovieAdapter.MovieViewHolder).
     */
    public class PlaybackAdsHost extends EpisodeViewHolder {
        /**
         * Adds nothing to EpisodeViewHolder; onCreateViewHolder builds this type, and
         * onBindViewHolder casts to it for the click listener.
         */
        public PlaybackAdsHost(ShowCardBaseBinding binding) {
            super(binding);
        }
    }

    public class MovieViewHolder extends EpisodeViewHolder {
        public MovieViewHolder(ShowCardBaseBinding binding) {
            super(binding);
        }
    }

    /**
     * View holder for a streaming item.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The item binding.
         */
        public final ShowCardBaseBinding binding;

        /**
         * The adapter this holder belongs to.
         */
        final EpisodeAdapter2 adapter = EpisodeAdapter2.this;

        /**
         * Instantiates a new view holder that holds the root view of the item binding.
         *
         * @param binding the binding
         * @see EpisodeViewHolder#binding
         */
        public EpisodeViewHolder(final ShowCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Method for admob rewarded ads!
         */
        public final void showAdmobRewarded(Media media) {
            // Only an ad that has already loaded is shown; otherwise the call does nothing and no
            // dialog appears.
            if (rewardedAd.isLoaded()) {
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed.
                        rewardedAd = new RewardedAd(adapter.context, settingsHolder.getAdSettings().getAdmobRewardedId());
                        RewardedAdReloader rewardedAdReloader = new RewardedAdReloader(adapter);
                        rewardedAd.loadAd(new AdRequest.Builder().build(), rewardedAdReloader);
                        adsInitialized = false;
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem reward) {
                        // Playback follows the earned reward, not the close, so closing before the
                        // reward never calls playMedia.
                        playMedia(media);
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int adError) {
                        super.onRewardedAdFailedToShow(adError);
                        DialogUtils.showErrorDialog(context);
                    }
                };
                rewardedAd.show(((BaseActivity) context), adCallback);
            }
        }

        /**
         * Method for Facebook rewarded ads!
         */
        public final void showFacebookRewarded(Media media) {
            // Unlike the Admob path, this loads on every call and shows from onAdLoaded, so the ad
            // appears only after loading. A load error opens an error dialog instead.
            facebookRewardedAd.loadAd(
                    facebookRewardedAd.buildLoadAdConfig()
                            .withAdListener(new RewardedVideoAdListener() {
                                @Override
                                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                    DialogUtils.showErrorDialog(context);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Rewarded Video View Loaded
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
                                    // Rewarded Video View Complete - the video has been played to the end.
                                    playMedia(media);
                                }

                                @Override
                                public void onRewardedVideoClosed() {
                                    // Rewarded Video View Closed
                                }
                            })
                            .withFailOnCacheFailureEnabled(true)
                            .build()
            );

        }

        /**
         * Method for StartApp rewarded ads!
         */
        public final void showStartAppRewarded(Media media) {
            // Each call builds a new StartAppAd in place of any made during setup. Its video
            // listener runs when the rewarded video completes and plays the media; showing waits
            // for onReceiveAd.
            startAppAd = new StartAppAd(adapter.context);
            startAppAd.setVideoListener(() -> playMedia(media));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,
                    new AdEventListener() {
                        @Override
                        public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                            startAppAd.showAd();
                        }

                        @Override
                        public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                            DialogUtils.showErrorDialog(context);

                        }
                    });
        }

        /**
         * startPlayback and openPlayer are other names for playMedia, so listeners calling any of
         * the three reach the same cast-or-play logic.
         */
        public final void startPlayback(Media media) {
            playMedia(media);
        }

        public final void openPlayer(Media media) {
            playMedia(media);
        }

        /**
         * Chooses between casting and local playback by whether the shared cast context has a
         * connected session. When connected, nothing plays yet: the user picks a queue action from
         * a popup handled by CastQueueMenuListener.
         */
        public final void playMedia(Media media) {

            final String posterUrl = media.getPosterPath();
            final String title = media.name;
            final String streamLink = media.getLink();
            final CastContext castContext = CastContext.getSharedInstance(context);
            final CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
            if (castSession != null && castSession.isConnected()) {
                // Attach queue to cast session!
                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                // Cast metadata takes getTitle() and the overview, while the local player path
                // below receives the name field as its title.
                movieMetadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, media.overview);
                movieMetadata.addImage(new WebImage(Uri.parse(posterUrl), 0, 0));

                // Initialize tracks details for cast session!
                List<MediaTrack> tracks = new ArrayList<>();


                // Initialize cast media information!
                final MediaInfo queueItem = new MediaInfo.Builder(streamLink).setStreamType(1).setMetadata(movieMetadata).setMediaTracks(tracks).build();

                // With a connected session and a null link, the call ends here with
                // IllegalArgumentException before any popup is shown.
                if (streamLink == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }

                final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                // Without a remote media client, only a warning is logged and nothing plays.
                if (remoteMediaClient == null) {
                    timber.log.Timber.tag("EpisodeAdapter").w("showQueuePopup(): null RemoteMediaClient");
                    return;
                }
                final CastQueue castQueue = CastQueue.getInstance(context);
                // Initialize a popup options to cast!
                final PopupMenu popup = new PopupMenu(context, binding.cardLayout);
                // The reduced menu is used when the queue is local or empty, matching
                // CastQueueMenuListener. In those states it handles only play-now and
                // add-to-queue, or loads the item alone when the queue is empty.
                final int castQueueMenu = (castQueue.isLocal || castQueue.getSize() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
                popup.getMenuInflater().inflate(castQueueMenu, popup.getMenu());
                popup.setOnMenuItemClickListener(new CastQueueMenuListener(this,queueItem,remoteMediaClient));
                popup.show();
            } else {
                if (media.embed == 1) {
                    Intent embedIntent = new Intent(context, EmbedActivity.class);
                    embedIntent.putExtra("link", media.getLink());
                    context.startActivity(embedIntent);
                } else {
                    Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                    // The player gets two extras: a media object built from the id, the type
                    // "streaming", title, link and poster, with every other field null, and the
                    // whole Media under "movie".
                    intent.putExtra("easyplex_media_key",
                            AdEventSink.create(media.getId(),null, null, "streaming", title, streamLink, posterUrl,
                                    null, null, null, null, null, null, null, null, null,
                                    null, null, null, null));
                    intent.putExtra("movie", media);
                    context.startActivity(intent);
                }
            }
        }

        /**
         * Method for Unity rewarded ads!
         */
        public final void showUnityRewarded(Media media) {
            // The ad is shown before the new listener is added. A listener from an earlier call is
            // removed first, so only the latest item is tied to the next finish.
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
                    // The listener removes itself and plays the media for every finish state,
                    // since finishState is not read. An error shows a dialog and leaves the
                    // listener registered.
                    UnityAds.removeListener(this);
                    playMedia(media);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    DialogUtils.showErrorDialog(context);
                }
            };
            UnityAds.addListener(unityAdsListener);
        }

    }
}
