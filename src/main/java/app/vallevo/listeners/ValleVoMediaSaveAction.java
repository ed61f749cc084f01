/*
 * When run, stores the captured media via castSettings.mediaDao.saveMedia on the thread that
 * executes it. The media instance given to the constructor is the one that gets saved.
 */
package app.vallevo.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import io.reactivex.rxjava3.functions.Action;

public final class ValleVoMediaSaveAction implements Action {
    public final ValleVoActivity activity;
    public final Media media;

    public ValleVoMediaSaveAction(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        ValleVoActivity activity = this.activity;
        Media media = this.media;


        activity.castSettings.mediaDao.saveMedia(media);
    }
}
