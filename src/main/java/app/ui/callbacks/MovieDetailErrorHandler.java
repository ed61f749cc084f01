/*
 * Logs a failure from an RxJava stream in two steps. The argument is cast to Throwable and its
 * message goes to Timber at error level. Its cause is then passed to a debug-level Timber log.
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class MovieDetailErrorHandler implements Consumer {
    public final MovieDetailViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
        Timber.d(e.getCause(), "In onError()%s");
    }

    public MovieDetailErrorHandler(MovieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
