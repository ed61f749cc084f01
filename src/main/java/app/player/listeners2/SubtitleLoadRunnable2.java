/*
 * Delayed step after a subtitle download. It builds a SubtitleRequest from the controller's movie
 * name, release name, IMDb id, format, episode and season numbers and API key. The request also
 * carries the chosen language and a file URI to 1.srt. It stores the request on the player, starts
 * playback with it and sets the controller's languageToggle to the chosen language.
 */
package app.player.listeners2;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.data.model.request.SubtitleRequest;
import media.subtitle.SubtitleInfo;
import app.ui.player.controller.PlayerController;

public final class SubtitleLoadRunnable2 implements Runnable {
    public final SubtitleListCallback _callback;

    public final ArrayList _subtitleList;

    public final int _index;

    @Override
    public final void run() {
        SubtitleListCallback callback = _callback;
        ArrayList subtitleList = _subtitleList;
        int index = _index;
        Objects.requireNonNull(callback);
        // 1.srt, unpacked next to the download in the app's external files/data folder; the request
        // carries this path rather than the downloaded zip.
        String subtitlePath = Uri.fromFile(new File(callback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt")).toString();
        // The language comes from the same list and index the click listener used for the
        // download.
        String languageName = ((SubtitleInfo) subtitleList.get(index)).getLanguageName();
        // Episode and season numbers become strings through String.valueOf; each null argument
        // leaves that request field unset on this path.
        SubtitleRequest localSubtitleRequest = SubtitleRequest.buildRequest(((PlayerController) callback.player.getPlayerController()).getMovieName(), languageName, ((PlayerController) callback.player.getPlayerController()).getReleaseName(), ((PlayerController) callback.player.getPlayerController()).getImdbId(), ((PlayerController) callback.player.getPlayerController()).getFormat(), String.valueOf(((PlayerController) callback.player.getPlayerController()).getEpisodeNumber()), String.valueOf(((PlayerController) callback.player.getPlayerController()).getSeasonNumber()), subtitlePath, null, null, null, null, null, null, null, null, null, null, null, null, ((PlayerController) callback.player.getPlayerController()).getApiKey());
        // Assigned before startPlayback, so the player's field already holds this request during
        // that call.
        callback.player.subtitleRequest = localSubtitleRequest;
        callback.player.startPlayback(localSubtitleRequest);
        Object subtitleState = ((PlayerController) callback.player.getPlayerController()).subtitleState.get();
        androidx.databinding.ObservableField languageField = ((PlayerController) callback.player.getPlayerController()).languageToggle;
        // Compares references, so an equal but distinct String still calls set and sends its
        // change notification.
        if (languageName != languageField.get()) {
            languageField.set(languageName);
        }
    }

    /**
     * Holds the list and index captured at click time; the list is the click listener's own copy.
     */
    public SubtitleLoadRunnable2(SubtitleListCallback callback, ArrayList arrayList, int index) {
        _callback = callback;
        _subtitleList = arrayList;
        _index = index;
    }
}
