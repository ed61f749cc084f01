/*
 * onStart shows a toast naming the series, season, episode number and episode title. On success,
 * onResult makes a fresh Download record, copies episode and adapter values into it, and starts
 * the series external-id lookup. The lookup's callbacks run on the main thread and write the IMDb
 * id into both the adapter and the record. When the lookup completes or fails, DownloadRemoveTask
 * is scheduled with this listener on the io scheduler. onProgress only logs.
 */
package app.vallevo.listeners;

import android.net.Uri;
import android.widget.Toast;

import anime9.com.R;

import org.jetbrains.annotations.NotNull;

import app.data.model.episode.EpisodeItem;
import com.galribex.data.local.entity.Download;
import media.subtitle.ExternalIds;

/**
 * Download callbacks for one episode started from an EpisodeAdapter. They fill a new download
 * record, which becomes the adapter's, and save it in the background.
 */
public class DownloadTaskListener extends com.download.library.DownloadListenerAdapter {
    /**
     * Adapter that supplies the series name, season, rating, runtime, user type and repository. It
     * also receives the new record and the IMDb id, and its disposables track the background task.
     */
    public final EpisodeAdapter holder;
    /**
     * Logged when the download fails and stored as the record's fileName.
     */
    public final String downloadKey;
    public final EpisodeItem item;
    /**
     * List position given by the caller; onResult copies it into the record's progress field.
     */
    public final int index;
    /** The record this download fills and saves. */
    public Download record;


    public DownloadTaskListener(EpisodeAdapter holder, EpisodeItem item, String downloadKey, int index)
    {
        this.holder = holder;
        this.item = item;
        this.downloadKey = downloadKey;
        this.index=index;

    }

    @Override
    public void onStart(String url, String suggestedFilename, String mimeType, String contentDisposition, long contentLength, com.download.library.Extra taskParam)
    {
        // The season follows a fixed "S0" and the episode number has no padding, so season 3,
        // episode 7 reads "S03E7".
        Toast.makeText(holder.context,holder.context.getString(R.string.download_for)+holder.serieName+" : S0"+holder.currentSeason+"E"+item.getEpisodeNumber()+" : "+item.getName()+holder.context.getString(R.string.has_started),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onResult(Throwable exception, Uri fileUri,String name, com.download.library.Extra task)
    {
        // A failed download is only logged. No record is made, no lookup starts and the adapter's
        // previous download is left as it was.
        if (exception != null) {
            timber.log.Timber.e(exception, "Download failed: %s", downloadKey);
            return false;
        }
        EpisodeAdapter adapter = this.holder;
        // The same object goes to this listener's record and to adapter.download, so the writes
        // through holder.download below fill the record that the lookup callbacks and
        // DownloadRemoveTask see.
        record = adapter.download = new Download(null, null, null, null, null);
        // The IMDb lookup finishes later. The record below is saved once the lookup has
        // finished, with the IMDb id it returned.
        io.reactivex.rxjava3.core.Observable<ExternalIds> externalIdsObservable = adapter.repository.getSerieExternalIds(adapter.serieTmdbId);
        io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        // A raw Observer is used, so onNext receives Object and casts it to ExternalIds.
        externalIdsObservable.subscribeOn(ioScheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            public void onNext(@NotNull Object o) {
                ExternalIds externalIds = (ExternalIds) o;
                // The id goes to the adapter for later records and to this record directly, since
                // the copy from holder.imdbExternalId below may already have happened.
                DownloadTaskListener.this.holder.imdbExternalId = externalIds.getImdbId();
                record.imdbExternalId = externalIds.getImdbId();
            }

            @Override
            public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
            }

            @Override
            public void onComplete() {
                // Completion schedules DownloadRemoveTask for this listener on the io scheduler
                // and keeps its Disposable in holder.disposables.
                holder.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new DownloadRemoveTask(DownloadTaskListener.this)).subscribeOn(ioScheduler).subscribe());
            }

            @Override
            public void onError(Throwable error) {
                timber.log.Timber.e(error, "IMDb id lookup failed");
                // An error schedules the same task as completion, so it runs whether or not the
                // lookup succeeded.
                holder.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new DownloadRemoveTask(DownloadTaskListener.this)).subscribeOn(ioScheduler).subscribe());
            }
        });
        // mediaId2, tmdbId2 and, further down, fileSize all hold the episode id as text.
        holder.download.mediaId2 = String.valueOf(item.getId());
        holder.download.tmdbId2 = String.valueOf(item.getId());
        holder.download.backdropPath2 = item.getStillPath();
        // The season is zero-padded to two digits. Series "Show", season 3, episode 7 "Pilot"
        // gives "Show : S03E7 : Pilot", while season 12 stays "S12".
        holder.download.title2 = holder.serieName+" : S"+(String.valueOf(holder.currentSeason).length() < 2 ? "0" : "")+holder.currentSeason+"E"+item.getEpisodeNumber()+" : "+item.getName();
        // String.valueOf turns a null fileUri into the text "null".
        holder.download.streamLink = String.valueOf(fileUri);
        holder.download.posterPath2 = "1";
        holder.download.fileName = downloadKey;
        // popularity2 gets the episode number and progress gets the constructor's index, not a
        // download percentage.
        holder.download.popularity2 = item.getEpisodeNumber();
        holder.download.voteAverage2 = holder.voteAverage;
        holder.download.progress = index;
        // downloadPath gets the episode name, language the series TMDB id and quality the season
        // number.
        holder.download.downloadPath = item.getName();
        holder.download.fileSize = String.valueOf(item.getId());
        holder.download.language = holder.serieTmdbId;
        holder.download.quality = holder.currentSeason;
        holder.download.voteAverage2 = holder.voteAverage;
        holder.download.runtime2 = holder.runtime;
        // Copies whatever IMDb id the adapter already held; onNext overwrites the record's field
        // when the lookup answers.
        holder.download.imdbExternalId = holder.imdbExternalId;
        holder.download.premium = holder.userType;

        // Returns false on success as well as on failure.
        return false;
    }


    @Override
    public void onProgress(String url, long downloadedBytes, long totalBytes, long speed){
        // Only the downloaded byte count and the url are logged.
        timber.log.Timber.d(" progress:"+downloadedBytes+" url:"+url);
    }

}
