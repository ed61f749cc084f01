/*
 * Deletes the presenter's current watch history record from the history table. It reads
 * watchHistory when the task runs, not when it is built, so the record removed is whichever one
 * the presenter holds at that moment.
 */
package anime.details.listeners;

import com.galribex.data.local.entity.History;

/**
 * Listener class to remove history for the selected item.
 */
public final class RemoveHistoryTask implements io.reactivex.rxjava3.functions.Action {
    
   public final AnimeDetailsPresenter.DetailsPresenterHandler.RemoveHistoryCallback outer;

    public RemoveHistoryTask(AnimeDetailsPresenter.DetailsPresenterHandler.RemoveHistoryCallback outer) {
      
        this.outer = outer;
    }

    @Override
    public final void run() {
        History history = outer.outer.outer.watchHistory;
        outer.outer.outer.mediaRepository.historyDao.deleteHistory(history);
    }
}
