/*
 * Handles a suggestion submission result by closing the suggestion dialog and showing a short
 * confirmation toast on the fragment's activity.
 */
package app.home.handlers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galribex.data.model.suggestions.Suggest;

public final class SuggestionSubmittedObserver implements Observer {
  public final HomeFragment fragment;
  
  public final Dialog dialog;
  
  public SuggestionSubmittedObserver(HomeFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }
  
  @Override
  public final void onChanged(Object o) {
    Suggest suggest = (Suggest)o;
    // A null result does nothing, so the dialog stays open until a non-null suggestion arrives.
    if (suggest != null) {
      dialog.dismiss();
      Toast.makeText(fragment.requireActivity(), "Your Suggestions has been submitted successfully", Toast.LENGTH_SHORT).show();
    }
  }
}
