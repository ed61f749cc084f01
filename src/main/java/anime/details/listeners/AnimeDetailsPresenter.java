/*
 * Shows the episodes of the season picked on the anime screen as a paged list, one row per
 * episode, and runs what each row's buttons start. Row clicks go to listener classes of this
 * package, which call back into the row holder: playEpisode fetches the anime's external ids and
 * hands them to CastQueueCallback, and the load*Ad methods show a rewarded ad before playback or
 * download. Every subscription made through the callbacks here adds its disposable to the shared
 * taskExecutor. Anime and season values are stored once in the constructor, several of them under
 * two or three field names.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

import java.util.Objects;
import java.util.Random;

import app.data.model.episode.EpisodeItem;
import app.data.repository.MediaRepository2;
import app.databinding.MediaItemBinding;
import app.helpers.CommonHelpers;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.AdConfigProvider;
import app.util.RewardedAds;
import app.util.ViewUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The episodes of the anime season picked on the anime screen, as pages. A row plays its episode
 * (at once, or after a rewarded ad when the settings ask for one) and downloads it. The fields keep
 * the anime and season values under the names the listeners of this package read.
 */
public class AnimeDetailsPresenter extends PagedListAdapter<EpisodeItem, AnimeDetailsPresenter.DetailsPresenterHandler> {

    /**
     * Paging diff rules. Both checks compare only episode ids, so two items with the same id count
     * as unchanged even when titles or links differ, and such rows are not rebound.
     */
    public static final DiffUtil.ItemCallback<EpisodeItem> ITEM_CALLBACK = new DiffUtil.ItemCallback<EpisodeItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull EpisodeItem oldItem, @NonNull EpisodeItem newItem) {
            // Objects.equals lets two null ids match each other without throwing.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull EpisodeItem oldItem, @NonNull EpisodeItem newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    };

    /** The anime's TMDB id. */
    public final String language;
    /**
     * The season category and image as given; seasonImageUrl is not read in this class's shown
     * methods.
     */
    public final String seasonCategory, seasonImageUrl;
    /** The season's number. */
    public final String season, quality;
    /**
     * Each group of fields on one line is assigned the same object in the constructor, so, for
     * example, preferences and sharedPreferences always refer to the same SharedPreferences.
     */
    public final SharedPreferences sharedPreferences, preferences;
    /** The signed-in user. */
    public final AdSettings authManager, subscription, config;
    public final AdConfigProvider settingsManager, settingsProvider;
    public final MediaRepository2 mediaRepository;
    /** The anime's name. */
    public final String title, mediaName;
    /** The anime's premium flag: 1 plays only for subscribers. */
    public final int premium, accountType;
    public final AdManager adController, adsHelper, tokenManager;
    public final AnimeDetailsActivity activity, outer;
    /** The anime's poster. */
    public final String episodeNumber;
    public final Media media;
    /** The anime's TMDB id as a number. */
    public final int year;
    public final String voteAverage, runtime;
    public String imdbId;
    public Random random;
    /** The last episode started, saved as watch history. */
    public History history;
    /** The watch history entry RemoveHistoryTask removes. */
    public History watchHistory;
    /** Filled by the download listeners, then saved. */
    public final Download download = new Download(null, null, null, null, null), options = download;
    /**
     * Holds the disposables of resume, external-id and other lookups the callbacks subscribe;
     * clearing it stops the ones still running.
     */
    public final CompositeDisposable taskExecutor = new CompositeDisposable();

    /**
     * The media argument must not be null, since its vote average and runtime are read at once.
     */
    public AnimeDetailsPresenter(String tmdbId, String seasonCategory, String seasonNumber, String seasonImageUrl,
                                 SharedPreferences preferences, AdSettings user, AdConfigProvider settingsManager,
                                 MediaRepository2 repository, String name, int premium, AdManager appManager,
                                 AnimeDetailsActivity activity, String posterPath, Media media) {
        super(ITEM_CALLBACK);
        this.language = tmdbId;
        this.seasonCategory = seasonCategory;
        // Chained assignment: season and quality both take seasonNumber; the lines below alias the
        // other groups the same way.
        this.season = quality = seasonNumber;
        this.seasonImageUrl = seasonImageUrl;
        this.sharedPreferences = this.preferences = preferences;
        this.authManager = subscription = config = user;
        this.settingsManager = settingsProvider = settingsManager;
        this.mediaRepository = repository;
        this.title = mediaName = name;
        this.premium = accountType = premium;
        this.adController = adsHelper = tokenManager = appManager;
        this.activity = outer = activity;
        this.episodeNumber = posterPath;
        this.media = media;
        // The id is parsed as a decimal integer: "1429" gives 1429, null gives 0, and any
        // non-numeric text throws NumberFormatException from this constructor.
        this.year = tmdbId != null ? Integer.parseInt(tmdbId) : 0;
        // A number held as text, e.g. a vote average of 8.5 becomes "8.5".
        this.voteAverage = String.valueOf(media.voteAverage);
        this.runtime = media.getRuntime();
    }

    @NonNull
    @Override
    public DetailsPresenterHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is inflated from R.layout.episode without attaching it to the parent;
        // RecyclerView adds it itself.
        return new DetailsPresenterHandler(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsPresenterHandler handler, int position) {
        EpisodeItem episode = getItem(position);
        // A paged list can return null for a position whose page is not loaded yet; the row is
        // left as it is until the item arrives and the adapter rebinds.
        if (episode == null) {
            return;
        }
        MediaItemBinding binding = handler.binding;
        // Joins the number and title, e.g. episode 3 titled "Pilot" shows "3 - Pilot".
        binding.textSubtitle.setText(episode.getEpisodeNumber() + " - " + episode.getTitle());
        binding.textTitle.setText(episode.getDescription());
        ViewUtils.loadImage(activity, binding.imageBadge, episode.getStillPath());
        // The expanded flag lives on the episode item, not the holder, so a recycled row shows the
        // actions panel only for the episode that was expanded.
        binding.layoutActions.setVisibility(episode.expanded ? View.VISIBLE : View.GONE);
        // New listeners are made on every bind and capture this episode and position, replacing
        // those of whatever episode the recycled row showed before.
        binding.buttonPlay.setOnClickListener(new ExpandToggleListener(handler, episode));
        binding.imagePoster.setOnClickListener(new EpisodePlayClickListener(handler, episode, position));
        binding.imageStatus.setOnClickListener(new PlayClickListener(handler, episode, position));
        binding.imageBadge.setOnClickListener(new ForwardClickListener(handler));
        binding.imageIcon.setOnClickListener(new DownloadClickListener(handler, episode, position));
        // Progress views are reset to hidden first so a recycled row does not show the previous
        // episode's progress while the resume lookup is still pending.
        binding.progressBar.setVisibility(View.GONE);
        binding.remainingTime.setVisibility(View.GONE);
        // Looks up the saved resume point by episode id and the configured API key on an IO
        // thread, then hands the result to ResumeProgressObserver on the main thread.
        mediaRepository.getResumeById(episode.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeProgressObserver(handler, episode));
    }

    /** A full-screen dialog from the bottom with the given layout; the caller wires it. */
    final Dialog bottomDialog(int layout) {
        // The dialog is tied to the anime screen, so it closes with that activity.
        Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams params = CommonHelpers.createBackgroundParams(0, CommonHelpers.configureDialogWindow(dialog, 1, layout, false));
        CommonHelpers.copyWindowAttributes(dialog, params);
        // The window parameters are set bottom-aligned and full width and height, then applied to
        // the window after show().
        params.gravity = android.view.Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /** One episode row and its actions. */
    public class DetailsPresenterHandler extends RecyclerView.ViewHolder {
        /**
         * Both names refer to the enclosing adapter, which the listeners use to reach its shared
         * fields.
         */
        public final AnimeDetailsPresenter presenter = AnimeDetailsPresenter.this, outer = presenter;
        public final MediaItemBinding binding;
        /** The row's views under the names ExpandToggleListener and ForwardClickListener read. */
        public final MediaItemBinding activity;

        public DetailsPresenterHandler(MediaItemBinding binding) {
            super(binding.getRoot());
            // One binding under two names; binding and activity are always the same object.
            this.binding = this.activity = binding;
        }

        /** Fetches the anime's external ids, then lets the user pick a stream (CastQueueCallback). */
        public final void playEpisode(EpisodeItem episode, int position) {
            // language holds the anime's TMDB id as passed to the constructor; the lookup runs on
            // an IO thread and its result is handled on the main thread.
            mediaRepository.getExternalIds(language).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CastQueueCallback(this, episode, position));
        }

        /** Offers a subscription or a rewarded ad before the episode plays. */
        public final void playEpisodeWithAd(EpisodeItem episode, int position) {
            // Each button gets its own listener; all three receive the dialog, and the ad choice
            // also receives the episode and position to play once the ad is watched.
            Dialog dialog = bottomDialog(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsLaunchClickListener(this, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdSelectorClickListener(this, episode, position, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
        }

        public final void showWatchAdDialog(EpisodeItem episode, int position) {
            playEpisodeWithAd(episode, position);
        }

        public final void loadStartAppAd(EpisodeItem episode, int position) {
            // Each play-ad method passes playEpisode as the reward action, so a watched ad leads
            // to the same external-id lookup and stream choice as a free episode.
            RewardedAds.showStartApp(activity(), () -> playEpisode(episode, position));
        }

        public final void loadUnityAd(EpisodeItem episode, int position) {
            RewardedAds.showUnity(activity(), settingsManager.getSettings().getUnityGameId(), () -> playEpisode(episode, position));
        }

        public final void loadAdmobAd(EpisodeItem episode, int position) {
            RewardedAds.showAdmob(activity(), settingsManager.getSettings().getAdUnitIdRewarded(), () -> playEpisode(episode, position));
        }

        public final void loadFacebookAd(EpisodeItem episode, int position) {
            RewardedAds.showFacebook(activity(), settingsManager.getSettings().getAdUnitIdFacebookRewarded(), () -> playEpisode(episode, position));
        }

        public final void loadStartAppDownloadAd(History history, Media media, EpisodeItem episode, Download download, int position) {
            // The Start.io download path goes through AdDownloadCompleteListener with the history
            // entry; the other three ad networks call startDownload directly and do not use the
            // history argument.
            RewardedAds.showStartApp(activity(), new AdDownloadCompleteListener(this, history, media, episode, download, position)::onVideoCompleted);
        }

        public final void loadUnityDownloadAd(History history, Media media, EpisodeItem episode, Download download, int position) {
            RewardedAds.showUnity(activity(), settingsManager.getSettings().getUnityGameId(), () -> startDownload(media, episode, download, position));
        }

        public final void loadAdmobDownloadAd(History history, Media media, EpisodeItem episode, Download download, int position) {
            RewardedAds.showAdmob(activity(), settingsManager.getSettings().getAdUnitIdRewarded(), () -> startDownload(media, episode, download, position));
        }

        public final void loadFacebookDownloadAd(History history, Media media, EpisodeItem episode, Download download, int position) {
            RewardedAds.showFacebook(activity(), settingsManager.getSettings().getAdUnitIdFacebookRewarded(), () -> startDownload(media, episode, download, position));
        }

        /** Lets the user pick which of the episode's streams to download. */
        public final void startDownload(Media media, EpisodeItem episode, Download download, int position) {
            // One label per source, in source order, so the index the dialog returns is the index
            // into getSources. For example, server "S1" with quality "720p" shows "S1 - 720p". An
            // episode without sources gives an empty list.
            String[] names = new String[episode.getSources().size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = episode.getSources().get(i).getServer() + " - " + episode.getSources().get(i).getQuality();
            }
            new AlertDialog.Builder(presenter.activity, R.style.MyAlertDialogTheme).setTitle(R.string.select_quality).setCancelable(true)
                    .setItems(names, new DownloadChoiceClickListener(this, episode, download, media, position)).show();
        }

        /**
         * Shortcut to the anime screen, which the ad helpers need as their activity.
         */
        private AnimeDetailsActivity activity() {
            return presenter.activity;
        }

        /** The row RemoveHistoryTask reaches the screen through. */
        public class RemoveHistoryCallback {
            public final DetailsPresenterHandler outer = DetailsPresenterHandler.this;
        }
    }
}
