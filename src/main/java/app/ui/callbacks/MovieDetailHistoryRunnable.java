/*
 * Inserts one History record through the view model's repository historyDao when run as an RxJava
 * Action. The record is fixed at construction, so each run call inserts that same object again.
 */
package app.ui.callbacks;

import com.galribex.data.local.entity.History;
import com.galribex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class MovieDetailHistoryRunnable implements Action {
    public final MovieDetailViewModel viewModel;
    public final History history;

    @Override
    public final void run() {
        this.viewModel.repository.historyDao.insert(this.history);
    }

    public MovieDetailHistoryRunnable(MovieDetailViewModel viewModel, History history) {
        this.viewModel = viewModel;
        this.history = history;
    }
}
