package app.player.listeners2;

import java.util.ArrayList;

import app.util.DownloadFileTask;

/**
 * Unpacks the downloaded subtitle archive picked from the subtitle list into 1.srt, the file
 * SubtitleLoadRunnable2 hands to the player.
 */
public final class SubtitleDownloadCallback implements DownloadFileTask.Listener {
    public final SubtitleListCallback callback;
    public final ArrayList subtitles;
    public final int index;

    public SubtitleDownloadCallback(SubtitleListCallback callback, ArrayList subtitles, int index) {
        this.callback = callback;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public void onDownloadFinished(String path, boolean success) {
        if (success) {
            SubtitleDownloadListener.extractSubtitle(path);
        }
    }
}
