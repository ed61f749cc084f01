/*
 * Binds each episode to a row showing its number and name, overview, still image and a details
 * panel that opens and closes, and asks the repository for the episode's resume point for
 * ResumeProgressObserver. The poster and status icon go to WifiCheckPlaySourceClickListener, and
 * the download icon goes to EpisodeHolder.download. For premium-only downloads, download lists the
 * streams straight away. Otherwise it offers a subscribe dialog whose ad button leads through
 * AdNetworkClickListener2 to the adapter's show*Ad methods and then onRewardGranted. Playback runs
 * through StreamSelector, whose ad methods and showAdChoice end in loadStream.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.List;
import java.util.Random;

import app.data.model.episode.EpisodeItem;
import app.data.model.stream.StreamOptions;
import app.data.repository.MediaRepository2;
import app.databinding.MediaItemBinding;
import app.helpers.CommonHelpers;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.AdConfigProvider;
import app.ui.player.cast.queue.CastQueue;
import app.util.DialogUtils;
import app.util.RewardedAds;
import app.util.ViewUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.stream.StreamSource;

/**
 * The episodes of the season picked on the series screen. A row plays its episode (at once, or
 * after a rewarded ad when the settings ask for one) and downloads it. The fields keep the series
 * and season values under the names the listeners of this package read.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    /**
     * Set from outside the adapter; while it is null, getItemCount reports 0 and no row is bound.
     */
    public List<EpisodeItem> items;
    public final Context context;
    /** The series' TMDB id. */
    public final String serieTmdbId, seriesId, tmdbId;
    public final String language;
    /** The season's media id; downloads name the season by it. */
    public final String mediaId, currentSeason;
    public final String providerId;
    /** The series' premium flag: 1 plays only for premium users. */
    public final int userType;
    public final SharedPreferences prefs;
    /** The signed-in user. */
    public final AdSettings serieDetailViewModel;
    public final String serieName, seriesTitle;
    public final AdConfigProvider appConfig;
    public final AdManager playerHelper;
    public final MediaRepository2 repository;
    public String imdbExternalId;
    public final Media media;
    public final String voteAverage, runtime, genres;
    public String quality;
    /** The id of the season listed, which the player fetches the following episode from. */
    public String seasonId;
    public Random random;
    /** The last episode started, saved as watch history. */
    public History history;
    /** The record the last finished download filled; each download listener saves its own. */
    public Download download = new Download(null, null, null, null, null);
    /**
     * Both names hold one CompositeDisposable, so anything added under either name is cleared or
     * disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable(), taskExecutor = disposables;

    /**
     * The context is always the ValleVoActivity passed in, which is why the ad methods can cast it
     * back. media must not be null, since three of its values are read here.
     */
    public EpisodeAdapter(ValleVoActivity activity, String serieTmdbId, String language, String mediaId,
                          String providerId, int userType, SharedPreferences prefs, AdSettings user,
                          String serieName, AdConfigProvider settingsManager, AdManager appManager,
                          MediaRepository2 repository, String posterPath, String imdbExternalId, Media media) {
        this.context = activity;
        // All three id names get the same value; they differ only in which listeners read them.
        this.serieTmdbId = seriesId = tmdbId = serieTmdbId;
        this.language = language;
        // currentSeason and mediaId are the same string; loadStream passes currentSeason on to
        // StreamOptionClickListener.
        this.mediaId = currentSeason = mediaId;
        this.providerId = providerId;
        this.userType = userType;
        this.prefs = prefs;
        this.serieDetailViewModel = user;
        this.serieName = seriesTitle = serieName;
        this.appConfig = settingsManager;
        this.playerHelper = appManager;
        this.repository = repository;
        this.imdbExternalId = imdbExternalId;
        this.media = media;
        this.voteAverage = String.valueOf(media.voteAverage);
        // These media values are read once here, so later changes to media's fields don't reach
        // the three strings.
        this.runtime = media.getRuntime();
        this.genres = media.genre;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached (false) because RecyclerView attaches it itself.
        return new EpisodeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder viewHolder, int position) {
        // A new EpisodeHolder is made on every bind, so each listener below holds this bind's item
        // and position rather than those of an earlier episode the recycled row showed.
        EpisodeItem item = items.get(position);
        EpisodeHolder holder = new EpisodeHolder(viewHolder);
        MediaItemBinding binding = viewHolder.binding;
        binding.textSubtitle.setText(item.getEpisodeNumber() + " - " + item.getName());
        binding.textTitle.setText(item.getOverview());
        ViewUtils.loadImage(context, binding.imageBadge, item.getStillPath());
        // The panel's state is kept on the item, not the row, so a recycled row shows the state of
        // the episode now bound.
        viewHolder.details.setVisibility(item.expanded ? View.VISIBLE : View.GONE);
        binding.buttonPlay.setOnClickListener(new ExpandToggleListener(holder, item));
        binding.imagePoster.setOnClickListener(new WifiCheckPlaySourceClickListener(holder, item, position));
        binding.imageStatus.setOnClickListener(new WifiCheckPlaySourceClickListener(holder, item, position));
        // The download icon goes through download's checks rather than straight to a source list.
        binding.imageIcon.setOnClickListener(v -> holder.download(item, position));
        // Hides any progress left over from the episode this recycled row showed before the resume
        // lookup answers.
        binding.resumeProgressBar.setVisibility(View.GONE);
        // The lookup runs on the io scheduler and answers on the main thread, where
        // ResumeProgressObserver can touch the row's views.
        repository.getResumeById(item.getId(), appConfig.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeProgressObserver(viewHolder, item));
    }

    /**
     * The four adapter ad methods accept history, media and download but use only source and
     * index. Each shows its network's rewarded ad and calls onRewardGranted once the reward comes.
     * Unity, AdMob and Facebook take their ids from the settings, while StartApp takes none.
     */
    public final void showStartAppAd(History history, Media media, EpisodeItem source, Download download, int index) {
        RewardedAds.showStartApp((ValleVoActivity) context, () -> onRewardGranted(source, index));
    }

    public final void showUnityAd(History history, Media media, EpisodeItem source, Download download, int index) {
        RewardedAds.showUnity((ValleVoActivity) context, appConfig.getSettings().getUnityGameId(), () -> onRewardGranted(source, index));
    }

    public final void showAdmobAd(History history, Media media, EpisodeItem source, Download download, int index) {
        RewardedAds.showAdmob((ValleVoActivity) context, appConfig.getSettings().getAdUnitIdRewarded(), () -> onRewardGranted(source, index));
    }

    public final void showFacebookAd(History history, Media media, EpisodeItem source, Download download, int index) {
        RewardedAds.showFacebook((ValleVoActivity) context, appConfig.getSettings().getAdUnitIdFacebookRewarded(), () -> onRewardGranted(source, index));
    }

    /** A watched download ad unlocks the download: the user picks the source to save. */
    public final void onRewardGranted(EpisodeItem source, int index) {
        // Lists getSources, not getVideos, with each entry cast to StreamSource and shown by its
        // quality. For example, two sources of quality 720 and 1080 become the items "720" and
        // "1080", and the picked position is the source index QualityDownloadClickListener
        // receives.
        String[] names = new String[source.getSources().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(((StreamSource) source.getSources().get(i)).getQuality());
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.select_quality)
                .setCancelable(true).setItems(names, new QualityDownloadClickListener(this, source, index)).show();
    }

    /** A full-screen dialog from the bottom with the given layout; the caller wires and shows it. */
    final Dialog bottomDialog(int layout) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = CommonHelpers.createBackgroundParams(0, CommonHelpers.configureDialogWindow(dialog, 1, layout, false));
        CommonHelpers.copyWindowAttributes(dialog, params);
        params.gravity = android.view.Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final MediaItemBinding binding;
        /**
         * Gives listeners outside this class a way back to the adapter's fields.
         */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        /** The panel with the episode's details, opened and closed by the expand button. */
        public final LinearLayout details;

        public EpisodeViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The details panel is the binding's layoutActions view.
            this.details = binding.layoutActions;
        }
    }

    /** The actions of one bound row. */
    public class EpisodeHolder {
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeViewHolder holder;

        public EpisodeHolder(EpisodeViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Plays without any ad, using this row as the anchor for the cast queue menu.
         */
        public final void playEpisode(EpisodeItem source, int index) {
            new StreamSelector(holder.itemView).loadStream(source, index);
        }

        /** Offers premium or a rewarded ad before the episode plays. */
        public final void showAdChoice(EpisodeItem source, int index) {
            // The dialog has three actions: go premium opens settings, watch ads hands a
            // StreamSelector anchored on this row to AdNetworkClickListener, and close dismisses.
            Dialog dialog = bottomDialog(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogSettingsOpenListener(this, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new AdNetworkClickListener(new StreamSelector(holder.itemView), source, index, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
        }

        /**
         * Premium-only downloads go straight to the source list for premium users. Otherwise the
         * user picks premium or a rewarded ad first.
         */
        final void download(EpisodeItem source, int index) {
            // An episode with no videos only gets the no-links dialog; no subscribe or premium
            // check runs.
            if (source.getVideos() == null || source.getVideos().isEmpty()) {
                DialogUtils.showNoLinksAvailable(context);
            } else if (appConfig.getSettings().getDownloadPremiumOnly() == 1) {
                if (CommonHelpers.getConfigFlag(serieDetailViewModel) == 1) {
                    new DownloadOptionsHolder(this).show(source, index);
                } else {
                    DialogUtils.showPremiumRequired(context);
                }
            } else {
                // The listener takes the adapter's history and download as they stand when the
                // dialog opens, not when the ad finishes.
                Dialog dialog = bottomDialog(R.layout.dialog_subscribe);
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogSettingsDismissClickListener(this, dialog));
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                        new AdNetworkClickListener2(this, history, media, source, download, index, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
            }
        }

        /** The row HistoryUpdateAction reaches the adapter through. */
        public class Callback {
            public final EpisodeHolder holder = EpisodeHolder.this;
        }
    }

    /** Plays one episode: after a rewarded ad if one is shown first, then on the stream picked. */
    public class StreamSelector {
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        /** The row the cast queue menu opens on. */
        public final View anchor;

        public StreamSelector(View anchor) {
            this.anchor = anchor;
        }

        /**
         * Each StreamSelector ad method calls loadStream with the same item and index once its
         * network grants the reward.
         */
        public final void showStartAppAd(EpisodeItem item, int index) {
            RewardedAds.showStartApp((ValleVoActivity) context, () -> loadStream(item, index));
        }

        public final void showUnityAd(EpisodeItem item, int index) {
            RewardedAds.showUnity((ValleVoActivity) context, appConfig.getSettings().getUnityGameId(), () -> loadStream(item, index));
        }

        public final void showAdmobAd(EpisodeItem item, int index) {
            RewardedAds.showAdmob((ValleVoActivity) context, appConfig.getSettings().getAdUnitIdRewarded(), () -> loadStream(item, index));
        }

        public final void showFacebookAd(EpisodeItem item, int index) {
            RewardedAds.showFacebook((ValleVoActivity) context, appConfig.getSettings().getAdUnitIdFacebookRewarded(), () -> loadStream(item, index));
        }

        /**
         * With a connected cast session the episode's first stream goes to the cast queue menu;
         * otherwise the user picks one of its streams to play here.
         */
        public final void loadStream(EpisodeItem item, int index) {
            // The check runs before the cast lookup, so an episode without videos neither casts
            // nor lists anything.
            if (item.getVideos() == null || item.getVideos().isEmpty()) {
                DialogUtils.showNoStreamAvailable(context);
                return;
            }
            CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            // A session that exists but isn't connected counts as no session, and the episode
            // plays on the device.
            RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
            if (client != null) {
                MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
                metadata.putString(MediaMetadata.KEY_TITLE, item.getName());
                metadata.putString(MediaMetadata.KEY_SUBTITLE, serieName);
                // String.valueOf turns a null still path into the text "null", so Uri.parse is
                // never handed null.
                metadata.addImage(new WebImage(Uri.parse(String.valueOf(item.getStillPath()))));
                // Only the first video's URL is cast, as a buffered stream; the others are not
                // offered while casting.
                MediaInfo info = new MediaInfo.Builder(item.getVideos().get(0).getUrl())
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
                CastQueue queue = CastQueue.getInstance(context);
                PopupMenu menu = new PopupMenu(context, anchor);
                // A detached queue or an empty one gets the detached menu; otherwise the menu for
                // adding to the existing queue is used.
                menu.getMenuInflater().inflate(queue.detached || queue.getCount() == 0
                        ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, menu.getMenu());
                menu.setOnMenuItemClickListener(new QueueMenuItemListener(new Option(), info, client));
                menu.show();
                return;
            }
            // The list shows only server names, in getVideos order, so a picked position is that
            // video's index.
            String[] names = new String[item.getVideos().size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = item.getVideos().get(i).getServer();
            }
            // Integer.parseInt needs the episode number to be all digits: "3" gives 3, while text
            // such as "3a" throws NumberFormatException before the dialog opens. seasonId is
            // passed as it stands and is null if nothing has set it.
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.select_quality)
                    .setCancelable(true).setItems(names, new StreamOptionClickListener(new Option(), item, providerId, "1",
                            item.getName(), item.getQuality(), Integer.parseInt(item.getEpisodeNumber()), language,
                            seasonId, item.getReleaseDate(), item.getName(), currentSeason, index,
                            String.valueOf(item.getEpisodeId()), new StreamOptions(item.getBackdropPath()), null)).show();
        }

        /** The stream the user picked, handed to the player or the cast queue. */
        public class Option {
            public final StreamSelector owner = StreamSelector.this;
        }
    }
}
