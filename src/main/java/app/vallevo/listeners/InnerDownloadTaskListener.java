/*
 * onStart shows a toast naming the series, season, episode number and title. On success, onResult
 * makes a fresh Download record, copies episode and adapter values into it, and starts the series
 * external-id lookup. The lookup's callbacks run on the main thread and put the IMDb id on both
 * the adapter and the record. When the lookup completes or fails, NestedDownloadRemoveTask is
 * scheduled with this listener on the io scheduler. onProgress only logs.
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
 * Same download callbacks as DownloadTaskListener, but the adapter is reached through
 * holder.viewHolder.adapter. All state goes into a new download record, which becomes that
 * adapter's.
 */
public class InnerDownloadTaskListener extends com.download.library.DownloadListenerAdapter {
    /**
     * Only its viewHolder.adapter is used; each callback walks holder.viewHolder.adapter to reach
     * the context, series data and download record.
     */
    public final DownloadOptionsHolder holder;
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


    public InnerDownloadTaskListener(DownloadOptionsHolder holder, EpisodeItem item, String downloadKey, int index)
    {
        this.holder = holder;
        this.item = item;
        this.downloadKey = downloadKey;
        this.index=index;

    }

    @Override
    public void onStart(String url, String suggestedFilename, String mimeType, String contentDisposition, long contentLength, com.download.library.Extra taskParam)
    {
        // The season follows a fixed "S0" and the episode number is not padded, so season 3,
        // episode 7 reads "S03E7".
        Toast.makeText(holder.viewHolder.adapter.context,holder.viewHolder.adapter.context.getString(R.string.download_for)+holder.viewHolder.adapter.serieName+" : S0"+holder.viewHolder.adapter.currentSeason+"E"+item.getEpisodeNumber()+" : "+item.getName()+holder.viewHolder.adapter.context.getString(R.string.has_started),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onResult(Throwable exception, Uri fileUri,String name, com.download.library.Extra task)
    {
        // A failed download is only logged. No record is made, no lookup starts and the adapter's
        // previous download stays.
        if (exception != null) {
            timber.log.Timber.e(exception, "Download failed: %s", downloadKey);
            return false;
        }
        EpisodeAdapter adapter = this.holder.viewHolder.adapter;
        // The same object becomes this listener's record and adapter.download, so the writes
        // through holder.viewHolder.adapter.download below fill the record that the callbacks and
        // NestedDownloadRemoveTask see.
        record = adapter.download = new Download(null, null, null, null, null);
        // The IMDb id arrives later. The record below is saved once that lookup has finished.
        io.reactivex.rxjava3.core.Observable<ExternalIds> externalIdsObservable = adapter.repository.getSerieExternalIds(adapter.serieTmdbId);
        io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        // A raw Observer is used, so onNext receives Object and casts it to ExternalIds.
        externalIdsObservable.subscribeOn(ioScheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            public void onNext(@NotNull Object o) {
                ExternalIds externalIds = (ExternalIds) o;
                // The id goes to the adapter for later records and to this record directly, since
                // the copy from the adapter's imdbExternalId below may already have happened.
                InnerDownloadTaskListener.this.holder.viewHolder.adapter.imdbExternalId = externalIds.getImdbId();
                record.imdbExternalId = externalIds.getImdbId();
            }

            @Override
            public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
            }

            @Override
            public void onComplete() {
                // Uses the adapter captured at the start of onResult, so the task's Disposable is
                // kept in that adapter's disposables.
                adapter.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new NestedDownloadRemoveTask(InnerDownloadTaskListener.this)).subscribeOn(ioScheduler).subscribe());
            }

            @Override
            public void onError(Throwable error) {
                // An error is not logged here. It schedules the same task as completion, so the
                // task runs whether or not the lookup succeeded.
                adapter.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new NestedDownloadRemoveTask(InnerDownloadTaskListener.this)).subscribeOn(ioScheduler).subscribe());
            }
        });
        // mediaId2, tmdbId2 and, further down, fileSize all hold the episode id as text.
        holder.viewHolder.adapter.download.mediaId2 = String.valueOf(item.getId());
        holder.viewHolder.adapter.download.tmdbId2 = String.valueOf(item.getId());
        holder.viewHolder.adapter.download.backdropPath2 = item.getStillPath();
        // The season is zero-padded to two digits. Series "Show", season 3, episode 7 "Pilot"
        // gives "Show : S03E7 : Pilot", while season 12 stays "S12".
        holder.viewHolder.adapter.download.title2 = holder.viewHolder.adapter.serieName+" : S"+(String.valueOf(holder.viewHolder.adapter.currentSeason).length() < 2 ? "0" : "")+holder.viewHolder.adapter.currentSeason+"E"+item.getEpisodeNumber()+" : "+item.getName();
        // String.valueOf turns a null fileUri into the text "null".
        holder.viewHolder.adapter.download.streamLink = String.valueOf(fileUri);
        holder.viewHolder.adapter.download.posterPath2 = "1";
        holder.viewHolder.adapter.download.fileName = downloadKey;
        // popularity2 gets the episode number and progress gets the constructor's index, not a
        // download percentage.
        holder.viewHolder.adapter.download.popularity2 = item.getEpisodeNumber();
        holder.viewHolder.adapter.download.voteAverage2 = holder.viewHolder.adapter.voteAverage;
        holder.viewHolder.adapter.download.progress = index;
        // downloadPath gets the episode name, language the series TMDB id and quality the season
        // number.
        holder.viewHolder.adapter.download.downloadPath = item.getName();
        holder.viewHolder.adapter.download.fileSize = String.valueOf(item.getId());
        holder.viewHolder.adapter.download.language = holder.viewHolder.adapter.serieTmdbId;
        holder.viewHolder.adapter.download.quality = holder.viewHolder.adapter.currentSeason;
        holder.viewHolder.adapter.download.voteAverage2 = holder.viewHolder.adapter.voteAverage;
        holder.viewHolder.adapter.download.runtime2 = holder.viewHolder.adapter.runtime;
        // Copies whatever IMDb id the adapter held already; onNext overwrites the record's field
        // once the lookup answers.
        holder.viewHolder.adapter.download.imdbExternalId = holder.viewHolder.adapter.imdbExternalId;
        holder.viewHolder.adapter.download.premium = holder.viewHolder.adapter.userType;

        // Returns false on success as well as on failure.
        return false;
    }


    @Override
    public void onProgress(String url, long downloadedBytes, long totalBytes, long speed){
        // Only the downloaded byte count and the url are logged.
        timber.log.Timber.d(" progress:"+downloadedBytes+" url:"+url);
    }

}
