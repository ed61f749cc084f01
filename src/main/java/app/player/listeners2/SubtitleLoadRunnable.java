/*
 * Switches playback onto a subtitle that has just been downloaded. It builds a new media model
 * from the controller's current values, the chosen language and the local subtitle file path,
 * reloads the player with that model and records the language on the controller. The subtitle
 * selection dialog posts it with a delay, passing the subtitle list and the picked index.
 */
package app.player.listeners2;

import android.net.Uri;
import android.os.Environment;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.AdEventSink;
import media.subtitle.SubtitleInfo;
import app.ui.player.controller.PlayerController;

import java.io.File;
import java.util.ArrayList;

public final
class SubtitleLoadRunnable implements Runnable {
    public final SubtitleSelectCallback owner;
    @SuppressWarnings ("unchecked") public final ArrayList subtitles;
    public final int                  index;

    @Override
    public final void run() {
        SubtitleSelectCallback owner = this.owner;
        @SuppressWarnings ("unchecked") ArrayList subtitles = this.subtitles;
        // The file unpacked next to the download, in the app's external files/data folder.
        String    path =  Uri.fromFile(new File(owner.player.getExternalFilesDir(Environment
                            .getDataDirectory().getAbsolutePath()), "1.srt")).toString();
        // The index is the position picked in the dialog and must fall within the list; for index
        // 2, the third entry's language name is used.
        String subLang = ((
                            SubtitleInfo) subtitles.get(index)).getLanguageName();
        EasyPlexMainPlayer easyPlexMainPlayer = owner.player;
        // Media id, language, server, type, name, video URL, episode id, subtitle path and media
        // info come from the current state; all the other model fields are passed as null.
        easyPlexMainPlayer.mediaModel = AdEventSink.create(((PlayerController)easyPlexMainPlayer.getController())
                            .getMediaId(), subLang,           ((PlayerController)owner.player.getController()).getServer(), ((PlayerController)
                                owner.player.getController()).getMediaType(), ((PlayerController)
                                owner.player.getController()).getMediaName(), String.valueOf(((PlayerController)
                                        owner.player.getController()).getVideoUrl()), String.valueOf(((PlayerController)
                                    owner.player.getController()).getEpisodeId()), path, null, null, null, null,
                            null, null, null, null, null, null, null, ((PlayerController)owner.player.getController()).getMediaInfo());
        // The player reloads with the new model before the language is recorded, so language
        // observers react only after the reload has been triggered.
        owner.player.reloadMedia(owner.player.mediaModel);
        Object state = ((PlayerController)owner.player.getController()).mediaState.get();
        androidx.databinding.ObservableField language = ((PlayerController)owner.player.getController()).subtitleLanguage;
        // only notify observers when the selected language actually changed
        if (subLang != language.get()) {
            language.set(subLang);
        }
    }

    public SubtitleLoadRunnable(SubtitleSelectCallback owner,
                            @SuppressWarnings ("unchecked") ArrayList subtitles, int index) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }
}
