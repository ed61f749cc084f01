/*
 * Logs failures from an RxJava stream: the argument is cast to Throwable and its message is
 * appended to "In onError()" in a Timber error-level log.
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class AnimeErrorHandler implements Consumer {
    public final AnimeViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
    }

    public AnimeErrorHandler(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
