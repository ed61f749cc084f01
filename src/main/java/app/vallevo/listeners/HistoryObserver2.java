/*
 * Observes a history record. When one exists, it shows the record's title3 in the resume area and
 * wires the resume play button to a MediaDownloadClickListener carrying that history and the
 * captured media. A null history leaves the resume views as they were.
 */
package app.vallevo.listeners;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

public final class HistoryObserver2 implements androidx.lifecycle.Observer {
    public final ValleVoActivity activity;
    public final Media media;

    public HistoryObserver2(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        ValleVoActivity activity = this.activity;
        Media media = this.media;
        History history = (History) obj;


        if (history != null) {


            activity.binding.resumeTitle.setText(history.title3);
            activity.binding.resumePlay.setOnClickListener(new MediaDownloadClickListener(activity, history, media));
        }
    }
}
