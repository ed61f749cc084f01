/*
 * Logs errors from an RxJava stream: the argument is cast to Throwable, and Timber writes its
 * message after "In onError()" as an error-level entry.
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class SerieDetailErrorHandler implements Consumer {
    public final SerieDetailViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
    }

    public SerieDetailErrorHandler(SerieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
