/*
 * Logs failures from an RxJava stream: the argument is cast to Throwable, and its message, "null"
 * when absent, is appended to "In onError()" at error level.
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.HomeViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class HomeErrorHandler implements Consumer {
    public final HomeViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
    }

    public HomeErrorHandler(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
