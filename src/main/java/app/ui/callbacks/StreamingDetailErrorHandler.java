/*
 * Logs errors from an RxJava stream: the argument is cast to Throwable, and Timber formats its
 * message into "In onError()%s", so a missing message logs as "In onError()null".
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class StreamingDetailErrorHandler implements Consumer {
    public final StreamingDetailViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
    }

    public StreamingDetailErrorHandler(StreamingDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
