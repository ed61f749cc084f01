/*
 * Inserts the presenter's current history record through the history DAO when run;
 * StreamSelectListener schedules it on the io scheduler after starting playback.
 */
package anime.details.listeners;

public final class SaveHistoryAction implements io.reactivex.rxjava3.functions.Action {
    public final CastQueueCallback owner;

    public SaveHistoryAction(CastQueueCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AnimeDetailsPresenter presenter = owner.handler.presenter;
        presenter.mediaRepository.historyDao.insert(presenter.history);
    }
}
