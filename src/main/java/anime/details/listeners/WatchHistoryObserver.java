/*
 * Observes a watch-history value. When it is non-null, it shows the entry's title on the resume
 * button and gives that button a PlayEpisodeClickListener, which fetches the episodes and starts
 * playback.
 */
package anime.details.listeners;

import androidx.lifecycle.Observer;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

public final class WatchHistoryObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public WatchHistoryObserver(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        History history = (History) obj;
        // A null value leaves the button's earlier text and listener unchanged.
        if (history != null) {
            activity.binding.resumePlayTitle.setText(history.title3);
            activity.binding.resumePlay.setOnClickListener(new PlayEpisodeClickListener(activity, history, media));
        }
    }
}
