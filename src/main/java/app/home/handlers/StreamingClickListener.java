/*
 * Opens a full-screen dialog that lists streaming titles as a vertical list. It sets the streaming
 * view model's streamingData to "streaming" and switch-maps that value through
 * StreamingGenresPagedListFactory into paged lists. While the dialog is shown, a
 * LinearMoviesObserver puts those lists in the dialog's RecyclerView. The window is laid out with
 * the same steps as the other category dialogs.
 */
package app.home.handlers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;
import app.helpers.CommonHelpers;
import app.ui.callbacks.StreamingGenresPagedListFactory;
import com.galribex.ui.viewmodels.StreamingGenresViewModel;

public final class StreamingClickListener implements View.OnClickListener {
    public final HomeFragment home;
    public StreamingClickListener(HomeFragment home) { this.home = home; }
    @Override public final void onClick(View v) {
            HomeFragment f = home;
            Dialog d = new Dialog(f.requireActivity());
            WindowManager.LayoutParams lp = CommonHelpers.createBackgroundParams(0, CommonHelpers.configureDialogWindow(d, 1, R.layout.dialog_movies_by_genres, false));
            CommonHelpers.copyWindowAttributes(d, lp);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen from the
            // bottom edge.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            RecyclerView rv = d.findViewById(R.id.rv_movies_genres);
            CommonHelpers.setTextFromResource(f, R.string.streaming_home, (TextView) d.findViewById(R.id.movietitle));
            // LiveData hands its latest value to an observer that becomes active, so the key set
            // here still reaches the switchMap built below.
            f.streamingViewModel.streamingData.setValue("streaming");
            StreamingGenresViewModel model = f.streamingViewModel;
            // Each click builds a new derived source and a new observer. The observer is tied to the
            // fragment's view lifecycle and is removed when the dialog is dismissed.
            CommonHelpers.observeWhileShown(d, androidx.lifecycle.Transformations.switchMap(model.streamingData, new StreamingGenresPagedListFactory(model)), f.getViewLifecycleOwner(), new LinearMoviesObserver(f, rv));
            d.show();
            d.getWindow().setAttributes(lp);
            d.findViewById(R.id.bt_close).setOnClickListener(new SecondDialogDismissListener(d));
            d.show();
            d.getWindow().setAttributes(lp);
    }
}
