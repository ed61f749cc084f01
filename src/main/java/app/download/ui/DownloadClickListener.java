package app.download.ui;

import android.view.View;

import anime9.com.R;

import java.io.File;

import media.stream.StreamSource;
import com.download.library.DownloadImpl;
import com.download.library.ResourceRequest;

/**
 * Click listener bound to each download row.
 *
 * <p>When the user taps the row, this listener builds the target file in
 * the app's cache directory, configures the download request and starts
 * it.</p>
 *
 * <p>The file name is derived from the media title concatenated with the
 * stream link's last path segment, capitalized.</p>
 *
 * <p>Download events are forwarded to a new {@link DownloadCallback}
 * instance.</p>
 *
 * @see DownloadCallback
 * @see DownloadAdapter.DownloadViewHolder
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder adapter;
    /**
     * Its link feeds both the file name and the request URL. For title "my show" and link
     * ".../v/ep1.mp4" the file is "My show_ep1.mp4"; a link without '/' is used whole.
     */
    public final StreamSource item;

    public DownloadClickListener(DownloadAdapter.DownloadViewHolder adapter, StreamSource item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
 * Builds the local file from the cache directory plus the capitalized
 * file name, configures the request and starts the download.
 *
 * @param v the view that was tapped
 */
@Override
public final void onClick(View v)
    {
        // Build the file name: MediaTitle_last-path-segment.
        // Path separators are replaced so the name stays a single file name.
        String fName = (adapter.outer.mediaTitle + "_" + item.getLink().substring(item.getLink().lastIndexOf('/') + 1))
                .replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
        // Capitalize the first character of the file name.
        String finalName = fName.substring(0, 1).toUpperCase() + fName.substring(1);
        // Overwrite and forceDownload go on the options before prepare(); the other flags and the
        // URL are set on builder.task after it.
        ResourceRequest builder = DownloadImpl.getInstance().with(adapter.outer.context);
        builder.target(new File(adapter.outer.context.getCacheDir(), finalName));
        builder.setForceDownload(true);
        builder.quickProgress();
        builder.setEnableIndicator(true);
        builder.setOpenBreakPointDownload(true);
        builder.setParallelDownload(true);
        builder.setIcon(R.drawable.notification_smal_size);
        String link = item.getLink();
        builder.url(link);

        // finalName is passed as the callback's title and becomes the stored Download's fileName.
        builder.enqueue(new DownloadCallback(adapter, finalName));
    }
}
