/*
 * Calls deleteAll on the repository's historyDao when run as an RxJava Action, on whichever thread
 * invokes run.
 */
package app.ui.callbacks;

import app.data.repository.MediaRepository2;
import io.reactivex.rxjava3.functions.Action;

public final class RepositoryRunnable implements Action {
    public final MediaRepository2 repository;

    @Override
    public final void run() {
        this.repository.historyDao.deleteAll();
    }

    public RepositoryRunnable(MediaRepository2 repository) {
        this.repository = repository;
    }
}
