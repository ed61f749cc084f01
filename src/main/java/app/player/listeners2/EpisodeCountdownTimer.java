/*
 * Counts down to the next episode. Each tick fills the player's up-next panel with that episode's
 * details and artwork, and when the count ends the player activity is asked to play the episode at
 * the stored index. NextEpisodeObserver2 builds it, and each tick reads that observer's activity
 * and the episode list. The index is the upcoming episode's position in that list. The panel is
 * filled again on every tick, so the same text and images are set once per interval.
 */
package app.player.listeners2;

import android.view.View;
import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import anime9.com.R;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.EpisodeListResponse;
import app.data.model.episode.EpisodeItem;
import app.ui.player.controller.PlayerController;
import app.util.ViewUtils;

public class EpisodeCountdownTimer extends CountDownTimer {
    public final NextEpisodeObserver2 parent;
    public final EpisodeListResponse episodeList;
    public final int index;

    /**
     * f is the total length and f2 the tick interval, both in milliseconds as Android's
     * CountDownTimer takes them. index must be a valid position in the episode list, because every
     * tick reads it.
     */
    public EpisodeCountdownTimer(NextEpisodeObserver2 nextEpisodeObserver2, long f, long f2, EpisodeListResponse episodesResponse, int index) {
        super(f, f2);
        this.parent = nextEpisodeObserver2;
        this.episodeList = episodesResponse;
        this.index = index;
    }

    @Override
    public void onFinish() {
        EasyPlexMainPlayer easyPlexMainPlayer = parent.activity;
        EpisodeListResponse episodeList = this.episodeList;
        int index2 = index;
        // Plays the episode at index through the activity's static helper, using the same list the
        // panel showed.
        EasyPlexMainPlayer.playNextEpisode(easyPlexMainPlayer, episodeList, index2);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long j) {

        // Shows whole seconds left, rounded down: 9500 ms left shows "Up Next in : 9 s".
        parent.activity.binding.upNextCountdown.setText("Up Next in : " + (j / 1000) + " s");
        parent.activity.binding.nextMediaInfo.setText("Seasons: " + ((PlayerController) parent.activity.getController()).getCurrentSeason());
        // The vote average is a string, halved for the rating bar, so "8.4" gives 4.2. A string
        // that is not a number throws NumberFormatException.
        parent.activity.binding.nextMediaRating.setRating(Float.parseFloat(((EpisodeItem) episodeList.getEpisodes().get(index)).getVoteAverage()) / 2);
        parent.activity.binding.nextMediaRatingText.setText(((EpisodeItem) episodeList.getEpisodes().get(index)).getVoteAverage() + "");
        parent.activity.binding.nextMediaOverview.setText(((EpisodeItem) episodeList.getEpisodes().get(index)).getOverview());
        // The episode still goes to the backdrop with a cross-fade and to the thumbnail without
        // one. Both are center-cropped, use a placeholder and are fully disk-cached.
        com.bumptech.glide.RequestBuilder d = com.bumptech.glide.Glide.with(parent.activity.getApplicationContext()).asBitmap();
        d.load(((EpisodeItem) episodeList.getEpisodes().get(index)).getStillPath());
        com.bumptech.glide.RequestBuilder backdropRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) d.centerCrop()).placeholder(R.drawable.placehoder_episodes)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        backdropRequest.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
        backdropRequest.into(parent.activity.binding.nextMediaBackdrop);
        com.bumptech.glide.RequestBuilder d2 = com.bumptech.glide.Glide.with(parent.activity.getApplicationContext()).asBitmap();
        d2.load(((EpisodeItem) episodeList.getEpisodes().get(index)).getStillPath());
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) d2.centerCrop()).placeholder(R.drawable.placehoder_episodes)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(parent.activity.binding.nextMediaThumbnail);
        parent.activity.binding.nextMediaTitle.setText("EP" + ((EpisodeItem) episodeList.getEpisodes().get(index)).getEpisodeNumber() + " : " + ((EpisodeItem) episodeList.getEpisodes().get(index)).getName());
        // Episodes have no genre line, so that view is hidden.
        parent.activity.binding.nextMediaGenre.setVisibility(View.GONE);
        // The overlay is faded out and hidden, then its alpha is reset to 1 so it is opaque when
        // shown again. Only then is the up-next panel made visible.
        ViewUtils.fadeOut(parent.activity.binding.overlayPanel);
        parent.activity.binding.overlayPanel.setVisibility(View.GONE);
        parent.activity.binding.overlayPanel.setAlpha(1.0f);
        parent.activity.binding.upNextLayout.setVisibility(View.VISIBLE);
        parent.activity.binding.upNextContainer.setVisibility(View.VISIBLE);


    }
}
