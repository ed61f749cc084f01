// Stand-in for the Downloader library (com.download.library), which no registry serves: one
// download. It fetches the url over HTTP on its own thread into the target file (resuming a partly
// written file when break-point download is on), shows a progress notification when the indicator
// is on, and reports start, progress and result on the main thread.
package com.download.library;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadTask extends Extra {
    private static final String CHANNEL = "downloads";
    private static final AtomicInteger ids = new AtomicInteger(1);

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int notificationId = ids.getAndIncrement();
    File file;

    DownloadTask(Context context) {
        this.context = context.getApplicationContext();
    }

    void start(DownloadListenerAdapter listener) {
        new Thread(() -> {
            Throwable error = null;
            try {
                download(listener);
            } catch (Exception e) {
                error = e;
            }
            Throwable result = error;
            showProgress(result == null ? 100 : -1, 100);
            main.post(() -> listener.onResult(result, result == null ? Uri.fromFile(file) : null, url, this));
        }, "download-" + notificationId).start();
    }

    private void download(DownloadListenerAdapter listener) throws IOException {
        long begin = SystemClock.elapsedRealtime();
        long existing = breakPointDownload && file.exists() ? file.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (existing > 0) {
                connection.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && existing > 0) {
                return; // nothing past the end of the partly written file: it is complete
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long done = append ? existing : 0;
            long length = connection.getContentLengthLong() < 0 ? -1 : connection.getContentLengthLong() + done;
            String agent = System.getProperty("http.agent");
            String disposition = connection.getHeaderField("Content-Disposition");
            String mime = connection.getContentType();
            main.post(() -> listener.onStart(url, agent, disposition, mime, length, this));
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("Can't create " + dir);
            }
            long interval = quickProgress ? 100 : 1000;
            long last = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - last >= interval) {
                        last = now;
                        long sofar = done;
                        main.post(() -> listener.onProgress(url, sofar, length, now - begin));
                        showProgress(length > 0 ? (int) (sofar * 100 / length) : 0, length > 0 ? 100 : 0);
                    }
                }
            }
            long total = done;
            long used = SystemClock.elapsedRealtime() - begin;
            main.post(() -> listener.onProgress(url, total, length, used));
        } finally {
            connection.disconnect();
        }
    }

    /** Updates the notification: progress of max (max 0: unknown), 100 of 100 done, -1 failed. */
    private void showProgress(int progress, int max) {
        if (!enableIndicator) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        boolean finished = progress < 0 || progress == max && max > 0;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(file != null ? file.getName() : url)
                .setOngoing(!finished)
                .setOnlyAlertOnce(true);
        if (progress < 0) {
            builder.setContentText("Download failed");
        } else if (finished) {
            builder.setContentText("Download complete");
        } else {
            builder.setProgress(max, progress, max == 0);
        }
        manager.notify(notificationId, builder.build());
    }
}
