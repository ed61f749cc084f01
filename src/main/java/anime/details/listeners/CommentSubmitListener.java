/*
 * Posts a comment for an episode when the dialog's send button is tapped. Non-blank text goes to
 * the API with the user's API key, and the reply is routed through the view model's reportData
 * into a ReportSubmitObserver bound to the dialog.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.viewmodels.AnimeViewModel;

import app.ui.callbacks.AnimeErrorHandler;
import java.util.Objects;

public final class CommentSubmitListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String episodeId;
    public final Dialog dialog;

    public CommentSubmitListener(AnimeDetailsActivity activity, EditText input, String episodeId, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.episodeId = episodeId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity activity = this.activity;
        EditText input = this.input;
        String episodeId = this.episodeId;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        input.getText().toString().trim();
        // Blank or whitespace-only input sends nothing; the text actually posted is the untrimmed
        // value read below.
        if (!input.getText().toString().trim().isEmpty()) {
            AnimeViewModel viewModel = activity.viewModel;
            String userId = activity.settingsProvider.getSettings().apiKey;
            String s = input.getText().toString();
            // Only this request's result reaches the dialog: earlier observers go and the last result is cleared.
            viewModel.reportData.removeObservers(activity);
            viewModel.reportData.setValue(null);
            // The request runs on the io scheduler and caches its result. The result is posted
            // into reportData on the main thread, errors go to AnimeErrorHandler, and the
            // subscription is kept in the view model's disposables.
            viewModel.disposables.add(viewModel.repository.apiService.postComment(userId, episodeId, s).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(viewModel.reportData::postValue, new AnimeErrorHandler(viewModel)));
            activity.viewModel.reportData.observe(activity, new ReportSubmitObserver(activity, dialog));
        }
    }
}
