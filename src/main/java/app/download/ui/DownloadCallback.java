package app.download.ui;

import android.net.Uri;
import android.widget.Toast;

import anime9.com.R;

import com.galribex.data.local.entity.Download;

import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Callback that handles download lifecycle events.
 *
 * <p>When a download starts ({@link #onStart}), a Toast notifies the user.
 * When the result is received ({@link #onResult}), a new {@link Download}
 * is built from the media metadata, its {@code streamLink} (the result
 * path) and {@code fileName} are set, and it is stored by
 * {@link SaveDownloadTask} on a background scheduler.</p>
 *
 * <p>Progress ticks ({@link #onProgress}) are only logged.</p>
 *
 * @see DownloadAdapter.DownloadViewHolder
 * @see SaveDownloadTask
 */
public class DownloadCallback extends DownloadListenerAdapter {

    public final DownloadAdapter.DownloadViewHolder adapter;
    /**
     * This is the generated file name, not the media title. It becomes the stored fileName.
     */
    public final String title;

    public DownloadCallback(DownloadAdapter.DownloadViewHolder adapter, String title){
        this.adapter = adapter;
        this.title = title;
    }
    /**
 * Called when the download begins. Shows a Toast confirming the start
 * of the download.
 */
@Override
    public void onStart(String taskId, String downloadUrl, String path, String fileName, long fileSize, Extra task) {
        // The toast names the adapter's mediaTitle, not the file. The three strings are joined
        // with no added spaces.
        Toast.makeText(adapter.outer.context, adapter.outer.context.getString(R.string.download_for)+adapter.outer.mediaTitle+adapter.outer.context.getString(R.string.has_been_started), Toast.LENGTH_SHORT).show();
    }

    /**
 * Called with the download result. Creates the {@link Download} entity
 * for the parent {@code media}, sets its stream link (result path) and
 * file name, then stores it via {@link SaveDownloadTask}.
 *
 * @return always {@code false}
 */
@Override
    public boolean onResult(Throwable e, Uri path, String downloadUrl, Extra task) {


                // This runs only when e is null and a path is given. currentDownload is shared by
                // all rows, and SaveDownloadTask reads it only when it runs, so a later result
                // written first is the one saved.
                if (e == null && path != null) {
                adapter.outer.currentDownload = new Download(adapter.outer.media.getId(), adapter.outer.media.getTmdbId(), adapter.outer.media.getBackdropPath(), adapter.outer.media.getTitle(), adapter.outer.media.getLink());
                // String.valueOf turns a null path into the text "null".
                adapter.outer.currentDownload.streamLink = String.valueOf(path);
                adapter.outer.currentDownload.fileName = title;
                // The media type the downloads screen plays it as: "0" a movie.
                adapter.outer.currentDownload.posterPath2 = "0";

                // The insert runs on the background scheduler, and its handle is kept in the
                // adapter's disposables.
                adapter.outer.disposables.add(new CompletableFromAction(new SaveDownloadTask(this)).subscribeOn(Schedulers.io()).subscribe());
                }

        Timber.d("Path is : %s",String.valueOf(path));

        return false;
    }

    /**
 * Called on each progress tick. Progress is logged only.
 */
@Override
    public void onProgress(String taskId, long sofar, long total, long progress) {
        String msg = " progress:" + sofar + " url:" + taskId;
        Timber.d(msg);
    }
}
