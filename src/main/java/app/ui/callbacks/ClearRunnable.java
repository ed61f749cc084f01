package app.ui.callbacks;

import app.core.data.repository.MediaRepository2;
import io.reactivex.rxjava3.functions.Action;

public final class ClearRunnable implements Action {
    public final MediaRepository2 repository;

    @Override
    public final void run() {
        // Runs on whatever thread invokes this Action and hands nothing back to the caller.
        this.repository.dao.clear();
    }

    public ClearRunnable(MediaRepository2 repository) {
        this.repository = repository;
    }
}
