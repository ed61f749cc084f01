package app.util;

/**
 * The subtitle list's name for DownloadFileTask: downloads a subtitle archive to path.
 */
public class SubtitleDownloadTask extends DownloadFileTask {

    public SubtitleDownloadTask(String path, Listener listener) {
        super(path, listener);
    }
}
