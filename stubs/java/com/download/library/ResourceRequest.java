// Stand-in for the Downloader library (com.download.library), which no registry serves: configures
// one download, and enqueue(listener) starts it.
package com.download.library;

import android.content.Context;

import java.io.File;

public class ResourceRequest {
    private final DownloadTask task;

    ResourceRequest(Context context) {
        task = new DownloadTask(context);
    }

    public ResourceRequest url(String url) {
        task.url = url;
        return this;
    }

    /** The file written; it is used as given, without a name of its own. */
    public ResourceRequest target(File file) {
        task.file = file;
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        task.forceDownload = force;
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enable) {
        task.enableIndicator = enable;
        return this;
    }

    public ResourceRequest setIcon(int icon) {
        task.icon = icon;
        return this;
    }

    public ResourceRequest setParallelDownload(boolean parallel) {
        task.parallelDownload = parallel;
        return this;
    }

    public ResourceRequest setOpenBreakPointDownload(boolean open) {
        task.breakPointDownload = open;
        return this;
    }

    public ResourceRequest quickProgress() {
        task.quickProgress = true;
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        task.start(listener);
    }
}
