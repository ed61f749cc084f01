/*
 * Reacts to a single episode download's lifecycle: a toast on start, a log line on progress, and
 * on success it fills the presenter's shared download record and stores it. Storing waits for an
 * external-ids lookup in the background. Whether that lookup completes or fails,
 * SaveDownloadAction is queued on the io scheduler, so the record is saved either way, with the
 * looked-up imdb id only if onNext delivered one.
 */
package anime.details.listeners;

import android.net.Uri;
import android.widget.Toast;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;
import media.subtitle.ExternalIds;
import org.jetbrains.annotations.NotNull;

public class DownloadListener extends com.download.library.DownloadListenerAdapter {
    public final DownloadClickListener parent;
    public final EpisodeItem episode;
    public final String fileName;
    public final int position;


    public DownloadListener(DownloadClickListener owner, EpisodeItem episodeItem, String fileName, int position) {
        this.parent = owner;
        this.episode = episodeItem;
        this.fileName = fileName;
        this.position = position;

    }

    @Override
    public void onStart(String url, String saveDir, String fileName, String mimeType, long contentLength, com.download.library.Extra downloadId) {
        // The label joins the title, "S0" plus the season and "E" plus the episode number; season
        // 2, episode 5 gives "Title : S02E5 : Episode title" between the two string resources.
        Toast.makeText(parent.handler.presenter.activity, parent.handler.presenter.activity.getString(R.string.download_for) + parent.handler.presenter.title + " : S0" + parent.handler.presenter.season + "E" + this.episode.getEpisodeNumber() + " : " + this.episode.getTitle() + parent.handler.presenter.activity.getString(R.string.has_started), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean onResult(Throwable error, Uri path, String message, com.download.library.Extra dm) {
        // A failed download saves nothing and skips the lookup.
        if (error != null) {
            return false;
        }
        final AnimeDetailsPresenter presenter = this.parent.handler.presenter;
        // Fetch the external ids in the background and keep the imdb id on the presenter
        presenter.mediaRepository
                .getExternalIds(presenter.language)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {

                    @Override
                    public void onNext(@NotNull Object value) {
                        // Both the presenter's imdb id and the record's imdbExternalId take the
                        // looked-up value; whichever runs last, this or the copy from
                        // presenter.imdbId below, decides the saved value.
                        ExternalIds details = (ExternalIds) value;
                        parent.handler.presenter.imdbId = details.getImdbId();
                        parent.handler.presenter.download.imdbExternalId = details.getImdbId();
                    }

                    @Override
                    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // The save Completable's Disposable goes to presenter.taskExecutor;
                        // onError queues the same save, so a failed lookup still stores the
                        // record.
                        presenter.taskExecutor.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new SaveDownloadAction(DownloadListener.this)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                    }

                    @Override
                    public void onError(Throwable error) {
                        presenter.taskExecutor.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new SaveDownloadAction(DownloadListener.this)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                    }
                });
        // These fields go into presenter.download, the object SaveDownloadAction inserts; mediaId2
        // and tmdbId2 both take the episode's media id as text, so 42 becomes "42".
        presenter.download.mediaId2 = String.valueOf(this.episode.getMediaId());
        presenter.download.tmdbId2 = String.valueOf(this.episode.getMediaId());
        presenter.download.backdropPath2 = this.episode.getBackdropPath();
        presenter.download.title2 = presenter.title + " : S0" + presenter.season + "E" + this.episode.getEpisodeNumber() + " : " + this.episode.getTitle();
        // String.valueOf turns a null path into the text "null" rather than failing.
        presenter.download.streamLink = String.valueOf(path);
        presenter.download.posterPath2 = "anime";
        presenter.download.fileName = this.fileName;

        // popularity2 carries the episode number, and progress carries the list position this
        // listener was built with.
        presenter.download.popularity2 = this.episode.getEpisodeNumber();
        presenter.download.voteAverage2 = presenter.voteAverage;
        presenter.download.progress = this.position;

        presenter.download.downloadPath = this.episode.getTitle();

        presenter.download.fileSize = String.valueOf(this.episode.getMediaId());
        presenter.download.language = presenter.language;
        presenter.download.quality = presenter.season;
        presenter.download.voteAverage2 = presenter.voteAverage;
        presenter.download.runtime2 = presenter.runtime;
        presenter.download.imdbExternalId = presenter.imdbId;
        presenter.download.year = presenter.year;

        // The insert is queued once the external ids lookup ends. SaveDownloadAction reads
        // presenter.download when it runs, so any later change to that object before the insert is saved too.
        return false;

    }

    @Override
    public void onProgress(String downloadId, long totalBytes, long downloadedBytes, long progress) {
        timber.log.Timber.d(" progress:" + totalBytes + " url:" + downloadId);

    }

}
