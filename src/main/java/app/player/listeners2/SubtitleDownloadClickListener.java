/*
 * Dialog click handler for a subtitle list. The clicked index picks a SubtitleInfo whose zip link
 * is downloaded to subs.zip under the app's external files folder, and SubtitleDownloadCallback
 * receives the result. It then toasts the language and, five seconds later, runs
 * SubtitleLoadRunnable2 on the main looper to load the subtitle. Finally it closes the dialog.
 */
package app.player.listeners2;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import anime9.com.R;

import java.util.ArrayList;
import java.util.Objects;

import media.subtitle.SubtitleInfo;
import app.util.SubtitleDownloadTask;

public final class SubtitleDownloadClickListener implements DialogInterface.OnClickListener {
    public final SubtitleListCallback _callback;

    public final ArrayList _subtitleList;

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        SubtitleListCallback callback = _callback;
        ArrayList subtitleList = _subtitleList;
        Objects.requireNonNull(callback);
        new SubtitleDownloadTask(callback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new SubtitleDownloadCallback(callback, subtitleList, index)).execute(((SubtitleInfo) subtitleList.get(index)).getZipDownloadLink());
        Toast.makeText(callback.player, new StringBuilder("The").append(((SubtitleInfo) subtitleList.get(index)).getLanguageName()).append(callback.player.getString(R.string.ready_5sec)).toString(), Toast.LENGTH_LONG).show();
        // The load is timed at 5000 ms after the click, independent of when the download callback
        // fires.
        new Handler(Looper.getMainLooper()).postDelayed(new SubtitleLoadRunnable2(callback, subtitleList, index), 5000L);
        dialog.dismiss();
    }

    /**
     * Copies any List into a new ArrayList, so later index lookups use that copy.
     */
    public SubtitleDownloadClickListener(SubtitleListCallback callback, java.util.List subtitles) {
        this(callback, new ArrayList(subtitles));
    }

    public SubtitleDownloadClickListener(SubtitleListCallback callback, ArrayList arrayList) {
        _callback = callback;
        _subtitleList = arrayList;
    }
}
