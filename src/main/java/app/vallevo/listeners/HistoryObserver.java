/*
 * LiveData observer that reacts when a history entry is present: it shows the entry's title on the
 * resume row and wires the resume button to an EpisodeDownloadClickListener for that entry and
 * media. A null value leaves the row as it was.
 */
package app.vallevo.listeners;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

public final class HistoryObserver implements androidx.lifecycle.Observer {
    public final ValleVoActivity activity;
    public final Media media;
    @Override
    public final void onChanged(Object o) {
        ValleVoActivity detailsActivity = activity;
        Media media = this.media;
        History it = (History)o;
        if (it != null) {
            detailsActivity.binding.resumeTitle.setText(it.title3);
            // A new listener replaces the old one on each change, so the button acts on the latest
            // entry.
            detailsActivity.binding.resumeButton.setOnClickListener(new EpisodeDownloadClickListener(detailsActivity,it, media));
        }
    }

    public HistoryObserver(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
