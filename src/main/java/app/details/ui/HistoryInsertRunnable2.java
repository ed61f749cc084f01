/*
 * RxJava Action that writes the details screen's history entry through that screen's media
 * repository history store whenever it is run.
 */
package app.details.ui;

import com.galribex.data.local.entity.History;

import io.reactivex.rxjava3.functions.Action;

/** Inserts the details screen's history entry. */
public final class HistoryInsertRunnable2 implements Action {

    private final DetailsScreen.DetailsScreenHolder holder;

    public HistoryInsertRunnable2(DetailsScreen.DetailsScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The owner's history field is read at run time, not at construction, so the entry held
        // when the action executes is the one inserted.
        DetailsScreen.DetailsScreenHolder holder = this.holder;
        DetailsScreen owner = holder.owner;
        owner.mediaRepository.historyStore.insertHistory(owner.history);
    }
}
