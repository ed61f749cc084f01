/*
 * Clears My List when the row is tapped. The delete runs as a Completable on the io scheduler
 * through ClearRunnable and the view model's repository, and the toast appears without waiting for
 * the database.
 */
package com.app.ui.settings;

import android.view.View;
import android.widget.Toast;

import com.galribex.ui.settings.SettingsActivity;
import com.galribex.ui.viewmodels.MoviesListViewModel;

import app.ui.callbacks.ClearRunnable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Clear-my-list row (view id ClearMyList): removes every title from My List.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final MoviesListViewModel viewModel;

    public AccountClickListener(SettingsActivity activity, MoviesListViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        // The database is written off the main thread.
        Completable.fromAction(new ClearRunnable(viewModel.repository)).subscribeOn(Schedulers.io()).subscribe();
        // Shown right after subscribing, before the clear has run, and whatever its outcome.
        Toast.makeText(activity, "My List cleared", Toast.LENGTH_SHORT).show();
    }
}
