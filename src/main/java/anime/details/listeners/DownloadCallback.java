package anime.details.listeners;

import android.net.Uri;
import android.widget.Toast;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import media.subtitle.ExternalIds;

/**
 * Listener class to handle download callback events.
 */
public class DownloadCallback extends com.download.library.DownloadListenerAdapter {

    public final EpisodeItem episode;
    public final Download download;
    public final Media media;
    public final String quality;
    public final int index;
    public final AnimeDetailsPresenter.DetailsPresenterHandler outer;

    /**
     * Constructs a new DownloadCallback.
     *
     * @param outer The presenter handler instance.
     * @param episode The episode item being downloaded.
     * @param download The download entity.
     * @param media The media information.
     * @param quality The requested quality.
     * @param index The episode index.
     */
    public DownloadCallback(
            AnimeDetailsPresenter.DetailsPresenterHandler outer, EpisodeItem episode,
            Download download, Media media, String quality, int index) {

        this.outer = outer;
        this.episode = episode;
        this.download = download;
        this.media = media;
        this.quality = quality;
        this.index = index;
    }

    /**
     * Called when the download starts.
     */
    @Override
    public void onStart(String url, String agent, String disposition, String mimeType, long size, com.download.library.Extra extra) {
        // The text reads title, " : S0", the presenter's quality, "E", episode number, then name;
        // for example quality 1 and episode 3 give "S01E3".
        Toast.makeText(
                outer.outer.activity,
                outer.outer.activity.getString(R.string.download_for) + outer.outer.title + " : S0" + outer.outer.quality + "E"
                        + episode.getEpisodeNumber() + " : " + episode.getName() + outer.outer.activity.getString(R.string.has_started),
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Called with the result of the download.
     *
     * @param throwable Potential throwable error.
     */
    @Override
    public boolean onResult(Throwable throwable, Uri uri, String url, com.download.library.Extra extra) {
        if (throwable != null) {
            return false;
        }
        // Either terminal signal enqueues the download; only a delivered value changes the presenter's
        // imdbId, which is then copied into the download.
        outer.outer.mediaRepository.getExternalIds(outer.outer.language)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        enqueueDownload();
                    }

                    @Override
                    public void onComplete() {
                        enqueueDownload();
                    }

                    @Override
                    public void onNext(@NotNull Object o) {
                        // Every emitted item is cast to ExternalIds, so any other type throws
                        // ClassCastException inside onNext.
                        ExternalIds externalIds = (ExternalIds) o;
                        outer.outer.imdbId = externalIds.getImdbId();
                    }
                });

        // The fields ending in 2 describe the episode rather than the series, except tmdbId2,
        // which comes from the series media.
        download.mediaId2 = String.valueOf(episode.getId());
        download.tmdbId2 = media.getTmdbId();
        download.backdropPath2 = episode.getStillPath();
        download.title2 = outer.outer.title + " : S0" + outer.outer.quality + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // String.valueOf turns a null uri into the literal text "null".
        outer.outer.options.streamLink = String.valueOf(uri);
        download.posterPath2 = "anime";
        download.qualityLabel = quality;
        // popularity2 holds the episode number and progress holds the list index, not a popularity
        // or progress value.
        download.popularity2 = episode.getEpisodeNumber();
        download.voteAverage2 = outer.outer.voteAverage;
        download.progress = index;
        download.downloadPath = episode.getName();
        download.fileSize = String.valueOf(episode.getFileSize());
        download.language = outer.outer.language;
        download.quality = outer.outer.quality;
        download.voteAverage2 = outer.outer.voteAverage;
        download.runtime2 = outer.outer.runtime;
        download.imdbExternalId = outer.outer.imdbId;
        download.premium = outer.outer.accountType;

        // Always returns false, whether or not a throwable was passed.
        return false;

    }

    private void enqueueDownload() {
        // The task is built only after every field is set and the id lookup ends, and it keeps this
        // same Download object.
        download.imdbExternalId = outer.outer.imdbId;
        io.reactivex.rxjava3.disposables.CompositeDisposable executor = outer.outer.taskExecutor;
        EnqueueDownloadTask task = new EnqueueDownloadTask(this, download);
        executor.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(task).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
    }

    /**
     * Called periodically during download progress updates.
     *
     * @param url The download URL.
     */
    @Override
    public void onProgress(String url, long done, long between, long total) {
        // Progress is only logged; nothing on the download entity is updated.
        timber.log.Timber.d(" progress:" + done + " url:" + url);
    }
}
