/*
 * Sends the user's report text for the given category through the view model's repository. It then
 * watches the view model's report live data so ReportSubmittedObserver can close the dialog on
 * success. Input that is blank after trimming sends nothing.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.data.repository.MediaRepository2;
import app.ui.callbacks.MovieDetailErrorHandler;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.viewmodels.MovieDetailViewModel;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final EditText editText;
    public final String category;
    public final Dialog dialog;

    public ReportSubmitClickListener(MovieDetailsActivity activity, EditText editText, String category, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        editText.getText().toString().trim();
        // Text of only whitespace counts as empty; the untrimmed text is what gets sent.
        if (!editText.getText().toString().trim().isEmpty()) {
            MovieDetailViewModel viewModel = activity.movieDetailViewModel;
            String message = editText.getText().toString();
            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
            MediaRepository2 repository = viewModel.mediaRepository;
            String accessToken = viewModel.tokenManager.getToken().accessToken;
            // Old observers and any earlier report value are cleared first, so a previous result
            // cannot close this dialog and repeated taps do not stack observers.
            viewModel.reportMutableLiveData.removeObservers(activity);
            viewModel.reportMutableLiveData.setValue(null);
            // The request runs on the io scheduler and delivers on the main thread. Its result is
            // posted to the live data, errors go to MovieDetailErrorHandler, and the subscription
            // is kept in the view model's CompositeDisposable.
            compositeDisposable.add(repository.apiService.report(accessToken, category, message).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(viewModel.reportMutableLiveData::postValue, new MovieDetailErrorHandler(viewModel)));
            activity.movieDetailViewModel.reportMutableLiveData.observe(activity, new ReportSubmittedObserver(activity, dialog));
        }
    }
}
