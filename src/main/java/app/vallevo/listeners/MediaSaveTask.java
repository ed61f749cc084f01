package app.vallevo.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

/**
 * Keeps the activity and media so the cast-settings save can run later as a io.reactivex.rxjava3.functions.Action task.
 */
public final class MediaSaveTask implements io.reactivex.rxjava3.functions.Action {
    public final ValleVoActivity activity;
    public final Media media;
    @Override
    public final void run() {
        activity.castSettings.saveMedia(media);
    }

    public MediaSaveTask(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
