/*
 * Logs errors from an RxJava stream: the argument is cast to Throwable and its message, "null" if
 * absent, follows "In onError()" at error level.
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.SearchViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class SearchErrorHandler implements Consumer {
    public final SearchViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
    }

    public SearchErrorHandler(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
