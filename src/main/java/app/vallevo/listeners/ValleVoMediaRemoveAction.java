/*
 * RxJava Action that asks the activity's castSettings to remove the captured media when run. The
 * work happens on the thread executing the action, and the media reference is fixed at
 * construction.
 */
package app.vallevo.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import io.reactivex.rxjava3.functions.Action;

public final class ValleVoMediaRemoveAction implements Action {
    public final ValleVoActivity activity;
    public final Media media;

    public ValleVoMediaRemoveAction(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        ValleVoActivity activity = this.activity;
        Media media = this.media;


        activity.castSettings.removeMedia(media);
    }
}
