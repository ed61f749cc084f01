/*
 * Logs errors from an RxJava stream: the argument is cast to Throwable and its message follows "In
 * onError()" in a Timber error-level log.
 */
package app.ui.callbacks;

import com.galribex.ui.viewmodels.LoginViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class LoginErrorHandler implements Consumer {
    public final LoginViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e("In onError()%s", e.getMessage());
    }

    public LoginErrorHandler(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
