/*
 * Handles errors from an RxJava stream: the Throwable's stack trace is printed to standard error
 * first. Then its message is logged at error level through Timber after "In onError()".
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.UpcomingViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class UpcomingErrorHandler implements Consumer {
    public final UpcomingViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        e.printStackTrace();
        Timber.e("In onError()%s", e.getMessage());
    }

    public UpcomingErrorHandler(UpcomingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
