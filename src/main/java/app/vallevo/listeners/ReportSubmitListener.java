package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.galribex.ui.seriedetails.ValleVoActivity;
import com.galribex.ui.viewmodels.SerieDetailViewModel;

import app.ui.callbacks.SerieDetailErrorHandler;

/**
 * Sends the typed report for a title and closes the dialog through ReportResultObserver once a
 * result arrives.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final EditText input;
    public final String title;
    public final Dialog dialog;

    public ReportSubmitListener(ValleVoActivity activity, EditText input, String title, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ValleVoActivity activity = this.activity;
        EditText input = this.input;
        String title = this.title;
        Dialog dialog = this.dialog;


        if (!input.getText().toString().trim().isEmpty()) {


            SerieDetailViewModel viewModel = activity.serieDetailViewModel;
            // The description goes out as typed, without trimming.
            String description = input.getText().toString();
            // The subscription is handed to the view model's disposables. A successful response is
            // pushed into reportData, and errors go to SerieDetailErrorHandler.
            // Observing is tied to the activity's lifecycle, with the dialog captured so the
            // observer can close it; it is registered once this request's result has arrived.
            viewModel.disposables.add(viewModel.repository.apiService.submitReport(viewModel.preferences.getSettings().apiKey, title, description).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(response -> {
                viewModel.reportData.removeObservers(activity);
                viewModel.reportData.setValue(response);
                viewModel.reportData.observe(activity, new ReportResultObserver(activity, dialog));
            }, new SerieDetailErrorHandler(viewModel)));
        }
    }
}
