/*
 * Logs errors from an RxJava stream: the argument is cast to Throwable, and a non-Throwable input
 * fails with ClassCastException. Its message is logged at error level.
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.SettingsViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class SettingsErrorHandler implements Consumer {
    public final SettingsViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
    }

    public SettingsErrorHandler(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
