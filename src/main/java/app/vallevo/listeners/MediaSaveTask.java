package app.vallevo.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.vallevo.ValleVoActivity;

/**
 * Keeps the activity and media so the cast-settings save can run later as a p.d.o.e.a_2 task.
 */
public final class MediaSaveTask implements p.d.o.e.a_2 {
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
