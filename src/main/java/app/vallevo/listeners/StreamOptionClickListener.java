/*
 * Starts playback of the video the user picked for an episode. An embedded video (embed flag 1)
 * opens EmbedActivity with only its URL and records no history. Any other video opens the main
 * player with an AdEventSink built from the captured stream fields. It then builds a new History
 * on the adapter and saves it on the io scheduler. The player observers later read these history
 * fields back to resume, so the fields and the AdEventSink slots must stay matched.
 */
package app.vallevo.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import app.data.model.episode.EpisodeItem;
import app.data.model.media.AdEventSink;
import app.data.model.stream.StreamOptions;

import com.galribex.data.local.entity.History;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Its owner's adapter supplies context, media id, tmdbId, user type, media, the history slot
     * and the task container.
     */
    public final EpisodeAdapter.StreamSelector.Option holder;
    public final EpisodeItem item;
    public final String providerId;
    public final String sourceId;
    public final String title;
    public final String quality;
    public final Integer episodeNumber;
    public final String overview;
    public final String imagePath;
    public final String releaseDate;
    public final String runtime;
    public final String genres;
    /**
     * Sent as AdEventSink slot 15 and stored as history.watchedSeconds.
     */
    public final int position;
    public final String language;
    public final StreamOptions options;
    /**
     * Used only in the History constructor, never in the player item.
     */
    public final String subtitleUrl;
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.StreamSelector.Option option = holder;
        EpisodeItem item = this.item;
        String providerId = this.providerId;
        String sourceId = this.sourceId;
        String title = this.title;
        String quality = this.quality;
        Integer episodeNumber = this.episodeNumber;
        String overview = this.overview;
        String imagePath = this.imagePath;
        String releaseDate = this.releaseDate;
        String runtime = this.runtime;
        String genres = this.genres;
        int position = this.position;
        String language = this.language;
        StreamOptions options = this.options;
        String subtitleUrl = this.subtitleUrl;

        // which is the picked row and indexes getVideos, so the dialog's rows must follow the
        // video order.
        if (item.getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(option.owner.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", item.getVideos().get(which).getUrl());
                    option.owner.adapter.context.startActivity(intent);


        } else {
                    Intent intent = new Intent(option.owner.adapter.context, EasyPlexMainPlayer.class);
                    // Arguments 14, 15, 17 and 20 (genres, position, premium, backdrop) come back
                    // from history as runtime3, watchedSeconds, progress2 and backdropPath3 in the
                    // player observers. Keep these slots in step with those fields.
                    intent.putExtra("easyplex_media_key", AdEventSink.create(
                            option.owner.adapter.mediaId,
                            null,
                            providerId,
                            sourceId,
                            title,
                            item.getVideos().get(which).getUrl(),quality, null,
                            episodeNumber,
                            overview,
                            imagePath,
                            releaseDate,
                            runtime,
                            genres,
                            Integer.valueOf(position),
                            language,
                            Integer.valueOf(option.owner.adapter.userType),
                            option.owner.adapter.tmdbId,
                            null,
                            options.getBackdropPath()));
                    // The adapter's media travels under "movie", as in the player observers.
                    intent.putExtra("movie", option.owner.adapter.media);
                    option.owner.adapter.context.startActivity(intent);

                    // The new History replaces adapter.history before the save is queued, so
                    // HistorySaveTask writes this entry.
                    option.owner.adapter.history = new History(option.owner.adapter.mediaId, String.valueOf(item.getEpisodeId()),
                            option.owner.adapter.seriesTitle, title, item.getQuality(), subtitleUrl);
                    // popularity3 receives the episode's own number from the item, not the
                    // captured episodeNumber.
                    option.owner.adapter.history.popularity3 = item.getEpisodeNumber();
                    // voteAverage3 is assigned again below with the adapter's quality. That later
                    // value is the one saved, and FirstItemPlayerObserver sends it as slot 12.
                    option.owner.adapter.history.voteAverage3 = releaseDate;
                    // The observers pass watchedSeconds back as slot 15, the resume position.
                    option.owner.adapter.history.watchedSeconds = position;
                    // Always "1", matching the literal "1" the observers pass in slot 4.
                    option.owner.adapter.history.releaseDate3 = "1";
                    option.owner.adapter.history.watchedSeconds = position;
                    option.owner.adapter.history.fileSize = String.valueOf(item.getFileSize());
                    option.owner.adapter.history.watchPath = item.getRuntime();
                    // progress holds the episode id as text.
                    option.owner.adapter.history.progress = String.valueOf(item.getEpisodeId());
                    option.owner.adapter.history.mediaId3 = option.owner.adapter.mediaId;
                    option.owner.adapter.history.language = option.owner.adapter.language;
                    option.owner.adapter.history.voteAverage3 = option.owner.adapter.quality;
                    // runtime3 takes the adapter's genres, which the observers send in slot 14,
                    // where genres went here.
                    option.owner.adapter.history.runtime3 = option.owner.adapter.genres;
                    option.owner.adapter.history.backdropPath3 = options.getBackdropPath();
                    // progress2 holds the premium flag, which the observers pass back as the
                    // seventeenth AdEventSink argument.
                    option.owner.adapter.history.progress2 = String.valueOf(option.owner.adapter.userType);

                // The DAO write runs in a Completable on the io scheduler, off the click's thread.
                // Its Disposable is added to taskExecutor with the adapter's other tasks.
                option.owner.adapter.taskExecutor.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new HistorySaveTask(option))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .subscribe());
        }
        }

    public StreamOptionClickListener(EpisodeAdapter.StreamSelector.Option holder, EpisodeItem item, String providerId, String sourceId, String title, String quality, Integer episodeNumber, String overview, String imagePath, String releaseDate, String runtime, String genres, int position, String language, StreamOptions options, String subtitleUrl) {
        this.holder = holder;
        this.item = item;
        this.providerId = providerId;
        this.sourceId = sourceId;
        this.title =title;
        this.quality = quality;
        this.episodeNumber = episodeNumber;
        this.overview = overview;
        this.imagePath = imagePath;
        this.releaseDate =releaseDate;
        this.runtime = runtime;
        this.genres = genres;
        this.position = position;
        this.language = language;
        this.options = options;
        this.subtitleUrl = subtitleUrl;
    }
}
