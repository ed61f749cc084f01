/*
 * Saves one media entry through the details activity's loader when run as an RxJava Action, so the
 * caller picks the scheduler; the activity and media are fixed at construction.
 */
package anime.details.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

public final class AddMediaAction implements io.reactivex.rxjava3.functions.Action {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AddMediaAction(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        AnimeDetailsActivity activity = this.activity;
        activity.loader.saveMedia(this.media);
    }
}
