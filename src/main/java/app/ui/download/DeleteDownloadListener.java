/*
 * Carries out a confirmed delete in two steps. It starts the database removal as a Completable on
 * the IO scheduler, then deletes a file of the same name from the app's cache directory.
 */
package app.ui.download;

import android.content.Context;
import android.content.DialogInterface;

import com.galribex.data.local.entity.Download;

import java.io.File;

import app.ui.download.DownloadAdapter.DownloadViewHolder;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class DeleteDownloadListener implements DialogInterface.OnClickListener {
    public final DownloadViewHolder holder;
    public final Download download;
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadViewHolder downloadViewHolder = this.holder;
        final Download download = this.download;
        final Context context = this.context;
        // The subscription joins the adapter's CompositeDisposable with the other row tasks.
        // Because the removal runs on an IO thread, the file step below does not wait for it.
        downloadViewHolder.adapter.taskQueue.add(new CompletableFromAction(new RemoveDownloadTask(downloadViewHolder, download)).subscribeOn(Schedulers.io()).subscribe());
        File cacheFiles= context.getCacheDir();
        // The cache file is looked up by download.fileName.
        final File subtitles= new File(cacheFiles, download.fileName);
        // File.delete returns false when the file does not exist or cannot be removed; either
        // outcome is only logged.
        if(!subtitles.delete()){
            Timber.d("File Is not Deleted");
        }else {
            Timber.d("File Deleted");
        }
    }

    public DeleteDownloadListener(DownloadViewHolder holder, Download download, Context context) {
        this.holder = holder;
        this.download = download;
        this.context = context;
    }
}
