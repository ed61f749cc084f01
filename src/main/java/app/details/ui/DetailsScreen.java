package app.details.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.List;
import java.util.Random;

import anime9.com.R;
import app.data.repository.MediaRepository2;
import app.databinding.MovieItemBindingBase;
import app.helpers.CommonHelpers;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.AdConfigProvider;
import app.util.DialogUtils;
import app.util.RewardedAds;
import app.util.ViewUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import media.stream.StreamSource;

/**
 * The home screen's featured slider. A movie item plays through SubscriptionGateClickListener (for
 * a free user, after the subscribe dialog's rewarded ad where the settings ask for it), a series item opens
 * its details; each item also has a trailer and a watchlist button.
 *
 * The constructor takes the screen's objects; the row observer sets the list and the same objects
 * again under the names it uses (mediaList, activity, preferences, repository, adSettings,
 * adConfigProvider, adManager) before notifyDataSetChanged.
 */
public class DetailsScreen extends RecyclerView.Adapter<DetailsScreen.DetailsScreenHolder> {

    public final Context context;
    public final SharedPreferences prefs;
    public final MediaRepository2 mediaRepository;
    public final AdManager rewardAdManager;
    public final AdConfigProvider appConfig;
    public final CompositeDisposable executor = new CompositeDisposable();

    public List<Media> mediaList;
    public FragmentActivity activity;
    public SharedPreferences preferences;
    public MediaRepository2 repository;
    public AdSettings adSettings;
    public AdConfigProvider adConfigProvider;
    public AdManager adManager;

    /** The last played item's history entry, written by PlayerChoiceListener. */
    public History history;
    public Random random;
    public RewardedAd admobRewardedAd;
    /** Set once Appodeal's rewarded video was initialised for this slider. */
    public boolean appodealInitialized;

    public DetailsScreen(Context context, SharedPreferences prefs, MediaRepository2 mediaRepository,
                         AdSettings userAccount, AdManager rewardAdManager, AdConfigProvider appConfig) {
        this.context = context;
        this.prefs = this.preferences = prefs;
        this.mediaRepository = this.repository = mediaRepository;
        this.adSettings = userAccount;
        this.rewardAdManager = this.adManager = rewardAdManager;
        this.appConfig = this.adConfigProvider = appConfig;
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public DetailsScreenHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailsScreenHolder(MovieItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DetailsScreenHolder holder, int position) {
        Media media = mediaList.get(position);
        // An AdMob rewarded ad is loaded ahead of the first tap, as it can only be shown once loaded.
        if (admobRewardedAd == null && "Admob".equals(appConfig.getSettings().getAdsNetwork())) {
            admobRewardedAd = new RewardedAd(context, appConfig.getSettings().getAdmobRewardId());
            admobRewardedAd.loadAd(new AdRequest.Builder().build(), new EmptyRewardedAdLoadCallback(this));
        }
        // Appodeal shows only the ad types it was initialised for, so the rewarded video is set up
        // before PlayRewardClick shows it, as every other row that offers it does.
        if (!appodealInitialized && "Appodeal".equals(appConfig.getSettings().getAdsNetwork()) && appConfig.getSettings().getAppodealKey() != null) {
            Appodeal.initialize((BaseActivity) context, appConfig.getSettings().getAppodealKey(), Appodeal.REWARDED_VIDEO);
            appodealInitialized = true;
        }
        holder.binding.movieTitle.setText(media.name != null ? media.name : media.getTitle());
        holder.binding.genresText.setText(CommonHelpers.joinGenreNames(media.genres));
        holder.binding.premiumText.setVisibility(media.premium == 1 ? View.VISIBLE : View.GONE);
        holder.binding.addToFavoriteButton.setImageResource(CommonHelpers.containsMediaKey(media, repository)
                ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        holder.binding.addToFavoriteButton.setOnClickListener(new WatchlistToggleListener2(holder, media));
        holder.binding.infoTrailerButton.setOnClickListener(new TrailerPreviewOpener(holder, media));
        if (media.name != null) {
            holder.binding.rootLayout.setOnClickListener(new SeriesDetailsOpenListener(holder, media));
        } else {
            holder.binding.rootLayout.setOnClickListener(new SubscriptionGateClickListener(holder, media));
        }
        ViewUtils.loadPoster(context, holder.binding.itemMovieImage, media.getBackdropPath());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        executor.clear();
    }

    public class DetailsScreenHolder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase binding;
        /** The adapter, under each name the row's listeners use. */
        public final DetailsScreen owner = DetailsScreen.this, screen = DetailsScreen.this, adapter = DetailsScreen.this;

        public DetailsScreenHolder(MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Lets the user pick one of the media's streams; PlayerChoiceListener opens it. */
        public void playMedia(Media media) {
            List<StreamSource> videos = media.videos;
            String[] servers = new String[videos.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_quality)
                    .setItems(servers, (dialog, which) -> new PlayerChoiceListener(this, videos.get(which), media).onClick(dialog, which))
                    .show();
        }

        /** A watched rewarded ad unlocks the media. */
        public void onRewardFinished(Media media) {
            playMedia(media);
        }

        public void showAdmobAd(Media media) {
            if (admobRewardedAd == null || !admobRewardedAd.isLoaded()) {
                DialogUtils.showAdLoadError(context);
                return;
            }
            admobRewardedAd.show((BaseActivity) context, new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    onRewardFinished(media);
                }

                @Override
                public void onRewardedAdClosed() {
                    // A shown ad cannot be shown again: the next one is loaded for the next tap.
                    admobRewardedAd = null;
                    notifyDataSetChanged();
                }
            });
        }

        public void showFacebookAd(Media media) {
            RewardedAds.showFacebook((BaseActivity) context, appConfig.getSettings().getAdUnitIdFacebookRewarded(), () -> onRewardFinished(media));
        }

        public void showStartAppAd(Media media) {
            RewardedAds.showStartApp((BaseActivity) context, () -> onRewardFinished(media));
        }

        public void showUnityAd(Media media) {
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsStart(String placementId) {
                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
                    UnityAds.removeListener(this);
                    if (state == UnityAds.FinishState.COMPLETED) {
                        onRewardFinished(media);
                    }
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    UnityAds.removeListener(this);
                    DialogUtils.showAdLoadError(context);
                }
            });
            if (UnityAds.isReady()) {
                UnityAds.show((BaseActivity) context, "rewardedVideo");
            }
        }
    }
}
