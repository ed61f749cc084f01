/*
 * Opens a full-screen dialog anchored to the bottom that lists the latest animes as a paged grid.
 * It selects the list type on the fragment's view model, then observes the paged media while the
 * dialog is showing. ThirdGridObserver fills the dialog's RecyclerView with the shared paged
 * adapter, and a close button dismisses the dialog.
 */
package app.home.handlers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.helpers.CommonHelpers;

public final class LatestAnimesClickListener implements View.OnClickListener {
  public final HomeFragment fragment;
  
  public LatestAnimesClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View v) {
    Dialog dialog = new Dialog(fragment.requireActivity());
    WindowManager.LayoutParams params = CommonHelpers.createBackgroundParams(0, CommonHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
    CommonHelpers.copyWindowAttributes(dialog, params);
    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for width and height, so the dialog
    // covers the screen from the bottom edge.
    params.gravity = 80;
    params.width = -1;
    params.height = -1;
    RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
    CommonHelpers.setTextFromResource(fragment, R.string.latest_animes, (TextView)dialog.findViewById(R.id.movietitle));
    // This shared view-model field is overwritten by each of the list dialogs, and it is set here
    // before observation begins.
    fragment.viewModel.listType.setValue("latestanimes");
    // This observer is tied to the fragment's view lifecycle and is removed when the dialog is
    // dismissed.
    CommonHelpers.observeWhileShown(dialog, fragment.viewModel.getPagedMedia(), fragment.getViewLifecycleOwner(), new ThirdGridObserver(fragment, recyclerView));
    dialog.show();
    dialog.getWindow().setAttributes(params);
    // Dismissing through this button is what ends the observation started above.
    dialog.findViewById(R.id.bt_close).setOnClickListener(new LatestAnimesCloseListener(dialog));
    dialog.show();
    dialog.getWindow().setAttributes(params);
  }

}
