// Stand-in for AppUpdater (com.github.javiersantos.appupdater), which no registry serves. start()
// reads the update JSON ({"latestVersion", "url", "releaseNotes"}) in the background and, when
// latestVersion is newer than the app's versionName, shows a dialog whose positive button opens
// the url. A failed download or a current app shows nothing.
package com.github.javiersantos.appupdater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Builder calls only store settings. start() fetches the JSON on a thread named app-updater and
 * posts the parsed object to the main looper. onUpdateInfo then compares it with the installed
 * versionName through compareVersions, which drops every character but digits and dots and
 * compares the parts as numbers, so "1.10" beats "1.9" and "2.0-beta" counts as "2.0". The dialog
 * title falls back to latestVersion and its message to releaseNotes, and a finishing Activity gets
 * no dialog.
 */
public class AppUpdater {
    private final Context context;
    private Display display = Display.DIALOG;
    private UpdateFrom updateFrom = UpdateFrom.JSON;
    private String updateJson;
    private String title;
    private String content;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public AppUpdater setDisplay(Display display) {
        this.display = display;
        return this;
    }

    public AppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    public AppUpdater setUpdateJSON(String url) {
        this.updateJson = url;
        return this;
    }

    public AppUpdater setTitleOnUpdateAvailable(String title) {
        this.title = title;
        return this;
    }

    public AppUpdater setContentOnUpdateAvailable(String content) {
        this.content = content;
        return this;
    }

    public void start() {
        if (updateFrom != UpdateFrom.JSON || updateJson == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        String url = updateJson;
        new Thread(() -> {
            JSONObject update = fetch(url);
            if (update != null) {
                main.post(() -> onUpdateInfo(update));
            }
        }, "app-updater").start();
    }

    private void onUpdateInfo(JSONObject update) {
        String latest = update.optString("latestVersion");
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return;
        }
        if (compareVersions(latest, installed) <= 0 || display != Display.DIALOG) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        String link = update.optString("url");
        new AlertDialog.Builder(context)
                .setTitle(title != null ? title : latest)
                .setMessage(content != null ? content : update.optString("releaseNotes"))
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Compares dotted version names number by number; missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b == null ? new String[0] : b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Long.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Long.parseLong(parts[i]) : 0;
    }

    private static JSONObject fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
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
            return new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
