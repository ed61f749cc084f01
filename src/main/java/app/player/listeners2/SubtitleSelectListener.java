/*
 * Handles a pick in the subtitle dialog. It starts downloading the chosen subtitle's zip into the
 * app's external files area and shows a toast naming the language. It also flags the player as
 * loading a subtitle and schedules the switch onto that subtitle 5000 ms later on the main thread.
 */
package app.player.listeners2;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import anime9.com.R;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import media.subtitle.SubtitleInfo;
import app.util.DownloadFileTask;

import java.util.ArrayList;

public final
class SubtitleSelectListener implements DialogInterface.OnClickListener {

    public final SubtitleSelectCallback               owner;
    @SuppressWarnings("rawtypes") public final ArrayList subtitles;


    @Override
    public final void onClick(             DialogInterface i,
                                           int             which) {
        SubtitleSelectCallback owner = this.owner;
        @SuppressWarnings ("rawtypes") ArrayList subtitles = this.subtitles;
        ( new DownloadFileTask ( owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                                       +    "/subs.zip"    , new SubtitleDownloadListener(owner, subtitles, which)) )
            .execute      (((SubtitleInfo) subtitles.get(which)).getZipDownloadLink());
        // Duration 1 is Toast.LENGTH_LONG; the message joins "The ", the language name and a
        // string resource.
        Toast.makeText(owner.player.getApplicationContext(), "The " + ((SubtitleInfo) subtitles.get(which))
                                   .getLanguageName() + owner.player
                                   .getString(R.string.ready_5sec),    1).show();
        ((EasyPlexMainPlayer)  owner.player.playerCallback).setSubtitleLoading(true);
        (new Handler ( Looper.getMainLooper()))
            .postDelayed(new SubtitleLoadRunnable(owner, subtitles, which), 5000L);
        // The delayed reload runs on a fixed 5000 ms timer, separate from the download listener,
        // and the dialog closes after both are queued.
        i.dismiss();
    }

    public SubtitleSelectListener(SubtitleSelectCallback owner, java.util.List subtitles) {
        // Copying into a new ArrayList means later changes to the caller's list do not shift the
        // indices used by the download and reload.
        this(owner, new ArrayList(subtitles));
    }

    public SubtitleSelectListener (SubtitleSelectCallback owner, @SuppressWarnings ("rawtypes") ArrayList subtitles) {
        this.owner = owner;
        this.subtitles = subtitles;
    }
}
