package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.config.AppConfig;
import app.data.model.media.AdEventSink;
import app.databinding.ItemMovieSmallBinding;
import app.helpers.CommonHelpers;
import app.ui.manager.AdSettings;
import app.ui.manager.AdConfigProvider;
import app.util.DialogUtils;
import app.util.ViewUtils;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import java.util.List;

/**
 * Poster grid of the search screen (results and suggestions). A tap opens the title's details, or
 * plays a live channel. A premium title, for an account without premium while "watch ads to
 * unlock" is on, opens only after a rewarded video of the configured network (Appodeal or AdMob)
 * has been watched; a vip channel plays only for a premium account, as in the live TV lists.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    public List<Media> items;
    public Context context;
    public AdConfigProvider settingsManager;
    public AdSettings adSettings;
    public RewardedAd rewardedAd;

    /** Shows these items; the first call also prepares the rewarded video of the configured network. */
    public void addToContent(List<Media> items, Context context, AdConfigProvider settingsManager, AdSettings adSettings) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.adSettings = adSettings;
        if (rewardedAd == null && "Admob".equals(settingsManager.getSettings().getDefaultNetwork())) {
            rewardedAd = new RewardedAd(context, settingsManager.getSettings().getAdUnitIdRewarded());
            rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadListener(this));
        } else if (this.items == null && "Appodeal".equals(settingsManager.getSettings().getDefaultNetwork())) {
            Appodeal.initialize((Activity) context, settingsManager.getSettings().getAdUnitIdAppodealRewarded(), Appodeal.REWARDED_VIDEO);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieSmallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_choosed, parent, false);
        return new SearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        Media media = items.get(position);
        ViewUtils.loadPoster(context, holder.binding.itemMovieImage, media.getPosterPath());
        holder.binding.movieTitle.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.binding.moviePremuim.setVisibility(media.premium == 1 ? View.VISIBLE : View.GONE);
        holder.binding.rootLayout.setOnClickListener(v -> openMedia(media));
    }

    private void openMedia(Media media) {
        AppConfig settings = settingsManager.getSettings();
        if (media.vip == 1 && CommonHelpers.getPremiumFlag(adSettings) != 1) {
            DialogUtils.showPlaybackRestricted(context);
        } else if (media.premium != 1 || CommonHelpers.getPremiumFlag(adSettings) == 1 || settings.getWatchAdsToUnlock() != 1) {
            onMediaRewarded(media);
        } else if ("Appodeal".equals(settings.getDefaultNetwork())) {
            Appodeal.setRewardedVideoCallbacks(new MediaRewardListener(this, media));
            Appodeal.show((Activity) context, Appodeal.REWARDED_VIDEO);
        } else if (rewardedAd != null && rewardedAd.isLoaded()) {
            rewardedAd.show((Activity) context, new AdRewardCallback(media));
        } else {
            DialogUtils.showAdError(context);
        }
    }

    /** Opens the details screen of the title: anime, movie (has a title) or serie; a channel (has a link) plays. */
    public void onMediaRewarded(Media media) {
        Class<?> screen = media.isAnime == 1 ? AnimeDetailsActivity.class
                : media.getTitle() != null ? MovieDetailsActivity.class : ValleVoActivity.class;
        Intent intent = new Intent(context, screen);
        if (screen == ValleVoActivity.class && media.getLink() != null) {
            // A live channel has no details screen: it plays at once, handed over as the live TV lists do.
            intent.setClass(context, media.embed == 1 ? EmbedActivity.class : EasyPlexMainPlayer.class);
            intent.putExtra("link", media.getLink());
            intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, AdEventSink.create(media.getId(), null, null, "streaming", media.getName(),
                    media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, null, null, null));
        }
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** AdMob show callback for one title; a closed ad is replaced by a newly loaded one. */
    public class AdRewardCallback extends RewardedAdCallback {
        public final Media media;

        public AdRewardCallback(Media media) {
            this.media = media;
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem reward) {
            onMediaRewarded(media);
        }

        @Override
        public void onRewardedAdClosed() {
            rewardedAd = new RewardedAd(context, settingsManager.getSettings().getAdUnitIdRewarded());
            rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadRetryListener(this));
        }
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieSmallBinding binding;

        public SearchViewHolder(ItemMovieSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
