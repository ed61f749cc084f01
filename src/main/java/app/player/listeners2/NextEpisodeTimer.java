/*
 * Counts down to the next episode. On each tick it fills the next-up panel with the upcoming
 * episode's details and the seconds left, and on finish it plays the episode at the stored index.
 * EpisodesSubscriber creates and starts it, and the player's countDownTimer field holds it so
 * click handlers can cancel it.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import anime9.com.R;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.EpisodeListResponse;
import app.util.ViewUtils;

public class NextEpisodeTimer extends CountDownTimer {
    public final EpisodesSubscriber subscriber;
    public final EpisodeListResponse episodes;
    public final int index;
    /**
     * j is the total duration and j2 the tick interval, both in milliseconds as CountDownTimer
     * expects. i must be a valid index into the episode list, because every tick reads that entry.
     */
    public NextEpisodeTimer(EpisodesSubscriber episodesSubscriber, long j, long j2, EpisodeListResponse episodeListResponse, int i) {
        super(j, j2);
        subscriber = episodesSubscriber;
        episodes = episodeListResponse;
        index = i;

    }



    @Override
    public void onFinish() {
        // Reached only if the countdown ran out without being cancelled.
        EasyPlexMainPlayer.playNextEpisode(subscriber.player, this.episodes, this.index);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long j) {
        // Integer division truncates the time left, so 9400 ms shows "Up Next in : 9 s".
        subscriber.player.binding.upNextIn.setText(new StringBuilder("Up Next in : ").append(j / 1000L).append(" s").toString());
        subscriber.player.binding.seasonsNumber.setText(new StringBuilder("Seasons: ").append(subscriber.player.getController().getSeasonsNumber()).toString());
        // The vote average string is parsed and halved for the rating bar, so "8.4" gives 4.2. A
        // non-numeric value makes parseFloat throw NumberFormatException.
        subscriber.player.binding.ratingBar.setRating(Float.parseFloat(episodes.getEpisodes().get(index).getVoteAverage()) / 2.0f);
        subscriber.player.binding.voteAverage.setText(String.valueOf(episodes.getEpisodes().get(index).getVoteAverage()));
        subscriber.player.binding.overview.setText(episodes.getEpisodes().get(index).getOverview());
        // The episode still is loaded center-cropped into the cover, with a placeholder, full disk
        // caching and a crossfade. The backdrop below loads the same image without the crossfade.
        com.bumptech.glide.RequestBuilder coverBuilder = com.bumptech.glide.Glide.with(subscriber.player.getApplicationContext()).asBitmap();
        coverBuilder.load(episodes.getEpisodes().get(index).getStillPath());
        com.bumptech.glide.request.BaseRequestOptions placeholderOptions = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) coverBuilder.centerCrop()).placeholder(R.drawable.placehoder_episodes);
        com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
        com.bumptech.glide.RequestBuilder coverRequest = (com.bumptech.glide.RequestBuilder) placeholderOptions.diskCacheStrategy(cacheStrategy);
        coverRequest.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
        coverRequest.into(subscriber.player.binding.nextCover);
        com.bumptech.glide.RequestBuilder backdropBuilder = com.bumptech.glide.Glide.with(subscriber.player.getApplicationContext()).asBitmap();
        backdropBuilder.load(episodes.getEpisodes().get(index).getStillPath());
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) backdropBuilder.centerCrop()).placeholder(R.drawable.placehoder_episodes)).diskCacheStrategy(cacheStrategy)).into(subscriber.player.binding.nextBackdrop);
        // Builds a title such as "EP3 : " followed by the episode name.
        subscriber.player.binding.epName.setText(new StringBuilder("EP").append(episodes.getEpisodes().get(index).getEpisodeNumber()).append(" : ").append(episodes.getEpisodes().get(index).getName()).toString());
        subscriber.player.binding.episodeInfo.setVisibility(View.GONE);
        // After fadeOut the button is set GONE and its alpha reset to 1, so if it is made visible
        // again it shows fully opaque.
        ViewUtils.fadeOut(subscriber.player.binding.cancelTimer);
        subscriber.player.binding.cancelTimer.setVisibility(View.GONE);
        subscriber.player.binding.cancelTimer.setAlpha(1.0f);
        subscriber.player.binding.nextTimer.setVisibility(View.VISIBLE);
        subscriber.player.binding.nextPrev.setVisibility(View.VISIBLE);



    }


}
