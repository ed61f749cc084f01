/*
 * Inserts the presenter's current download record through the download DAO when run;
 * DownloadListener schedules it on the io scheduler once the external-ids lookup ends.
 */
package anime.details.listeners;

public final class SaveDownloadAction implements io.reactivex.rxjava3.functions.Action {
    public final DownloadListener owner;

    public SaveDownloadAction(DownloadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AnimeDetailsPresenter presenter = owner.parent.handler.presenter;
        presenter.mediaRepository.downloadDao.insert(presenter.download);
    }
}
