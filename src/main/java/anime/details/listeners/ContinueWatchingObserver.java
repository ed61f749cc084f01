/*
 * Observes a watch-history value. For each non-null History it puts the entry's title on the
 * resume button and gives that button a WatchClickListener built from the history and media.
 */
package anime.details.listeners;

import androidx.lifecycle.Observer;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

public final class ContinueWatchingObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public ContinueWatchingObserver(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        History history = (History) obj;
        // A null value changes nothing, so any earlier title and click listener stay in place.
        if (history != null) {
            activity.binding.resumePlayTitle.setText(history.title3);
            activity.binding.resumePlay.setOnClickListener(new WatchClickListener(activity, history, media));
        }
    }
}
