// Stand-in for the Downloader library (com.download.library), which no registry serves: the
// download events, all delivered on the main thread. Override the ones needed.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    /** The server answered; contentLength is -1 when unknown. */
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength, Extra extra) {
    }

    /** downloaded and length count the whole file (a resumed download includes what was there). */
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** throwable is null on success; uri is the target file's, or null after a failure. */
    public boolean onResult(Throwable throwable, Uri uri, String url, Extra extra) {
        return false;
    }
}
