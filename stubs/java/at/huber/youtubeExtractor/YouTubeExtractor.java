// Stand-in for android-youtubeExtractor (at.huber.youtubeExtractor), which no registry serves. It
// contacts no video site: extract(id, ...) asks the app's server (the "server.url" setting, as the
// app uses it) for GET trailers/{id}, answered with {"url": "..."}, in the background, and hands
// that link on as the one file (itag 22) to onExtractionComplete on the main thread, or null when
// the lookup fails. The DASH and WebM switches have nothing to choose from here.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public abstract class YouTubeExtractor {
    private static final int ITAG = 22;

    public YouTubeExtractor(Context context) {
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String videoId, boolean parseDashManifest, boolean includeWebM) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String url = lookUp(videoId);
            main.post(() -> {
                if (url == null) {
                    onExtractionComplete(null, null);
                } else {
                    SparseArray<YtFile> files = new SparseArray<>();
                    files.put(ITAG, new YtFile(url));
                    onExtractionComplete(files, new VideoMeta());
                }
            });
        }, "trailer-lookup").start();
    }

    private static String lookUp(String videoId) {
        HttpURLConnection connection = null;
        try {
            String base = System.getProperty("server.url", "http://localhost:8080/api/");
            connection = (HttpURLConnection) new URL(base + "trailers/"
                    + URLEncoder.encode(videoId, "UTF-8")).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            String url = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8)).optString("url");
            return url.isEmpty() ? null : url;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
