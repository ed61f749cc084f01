package app.ui.callbacks;

import app.data.repository.MediaRepository;
import io.reactivex.rxjava3.functions.Action;

public final class ClearRunnable implements Action {
    public final MediaRepository repository;

    @Override
    public final void run() {
        // Runs on whatever thread invokes this Action and hands nothing back to the caller.
        this.repository.mediaDao.deleteAll();
    }

    public ClearRunnable(MediaRepository repository) {
        this.repository = repository;
    }
}
