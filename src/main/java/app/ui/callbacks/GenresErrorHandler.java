/*
 * Logs errors from an RxJava stream: the argument is cast to Throwable and Timber formats its
 * message after "In onError()" at error level.
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.GenresViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class GenresErrorHandler implements Consumer {
    public final GenresViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
    }

    public GenresErrorHandler(GenresViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
