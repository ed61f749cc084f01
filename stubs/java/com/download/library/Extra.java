// Stand-in for the Downloader library (com.download.library), which no registry serves: the options
// of one download, handed back to the listener with every event.
package com.download.library;

public class Extra {
    String url;
    /** Download even on a metered network; this stand-in never waits for another network. */
    boolean forceDownload;
    /** Show a notification with the progress. */
    boolean enableIndicator;
    int icon = android.R.drawable.stat_sys_download;
    /** Split into parallel range requests; this stand-in fetches in one stream. */
    boolean parallelDownload;
    /** Resume a partly written target file. */
    boolean breakPointDownload;
    /** Report progress often instead of about once a second. */
    boolean quickProgress;
}
