package app.home.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.data.repository.MediaRepository2;
import app.ui.callbacks.HomeErrorHandler;
import com.galribex.ui.viewmodels.HomeViewModel;

/**
 * Submits the entered text as a "User" suggestion and hands the dialog to
 * SuggestionSubmittedObserver once a result arrives.
 */
public final class SearchSubmitListener implements View.OnClickListener {
    public final HomeFragment home;
    public final EditText searchInput;
    public final Dialog dialog;
    public SearchSubmitListener(HomeFragment home, EditText searchInput, Dialog dialog) { this.home = home; this.searchInput = searchInput; this.dialog = dialog; }
    @Override public final void onClick(View v) {
            HomeFragment f = home;
            EditText query = searchInput;
            Dialog dialog = this.dialog;
            String str = query.getText().toString().trim();
            if (!str.isEmpty()) {
                HomeViewModel viewModel = f.homeViewModel;
                String text = query.getText().toString();
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
                MediaRepository2 repository = viewModel.repository;
                // The token is read at click time, so every submission carries the current access
                // token.
                String token = viewModel.tokenManager.getSettings().apiKey;
                // Only this request's result reaches the dialog: earlier observers go and the last result is cleared.
                viewModel.suggestionsData.removeObservers(f.getViewLifecycleOwner());
                viewModel.suggestionsData.setValue(null);
                // send the entered text and publish the response to the view model
                disposables.add(repository.apiService.submitSuggestion(token, "User", text).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(viewModel.suggestionsData::postValue, new HomeErrorHandler(viewModel)));
                // The observer is bound to the fragment's view, so it goes with that view.
                f.homeViewModel.suggestionsData.observe(f.getViewLifecycleOwner(), new SuggestionSubmittedObserver(f, dialog));
            }

    }
}
