/*
 * Clears the watching history when the row is tapped. The delete runs as a Completable on the io
 * scheduler through RepositoryRunnable and the view model's repository, and the toast appears
 * without waiting for it.
 */
package com.app.ui.settings;

import android.view.View;
import android.widget.Toast;

import com.galribex.ui.settings.SettingsActivity;
import com.galribex.ui.viewmodels.MoviesListViewModel;

import app.ui.callbacks.RepositoryRunnable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Clear-history row (view id clearMyWatchHistory): removes the whole watching history.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final MoviesListViewModel viewModel;

    public AboutClickListener(SettingsActivity activity, MoviesListViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        // The database is written off the main thread.
        Completable.fromAction(new RepositoryRunnable(viewModel.repository)).subscribeOn(Schedulers.io()).subscribe();
        // Shown right after subscribing, before the delete has run, and whatever its outcome.
        Toast.makeText(activity, "Watching history cleared", Toast.LENGTH_SHORT).show();
    }
}
