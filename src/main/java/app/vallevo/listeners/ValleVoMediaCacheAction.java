/*
 * RxJava Action that saves the captured media through the activity's media DAO when run. The
 * database write happens on whichever thread executes the action.
 */
package app.vallevo.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import io.reactivex.rxjava3.functions.Action;

public final class ValleVoMediaCacheAction implements Action {
    public final ValleVoActivity activity;
    public final Media media;

    public ValleVoMediaCacheAction(ValleVoActivity activity, Media media) {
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
