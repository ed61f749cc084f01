/*
 * Logs errors from an RxJava stream: the argument is cast to Throwable, and its message is logged
 * at error level after "In onError()". A non-Throwable input throws ClassCastException.
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.StreamingGenresViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class StreamingGenresErrorHandler implements Consumer {
    public final StreamingGenresViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
    }

    public StreamingGenresErrorHandler(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
