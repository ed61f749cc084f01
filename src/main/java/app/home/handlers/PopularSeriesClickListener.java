/*
 * Opens a full-screen dialog listing popular series. The dialog uses the genre-list layout and the
 * popular_series title, and the movie view model's analytics value is set to "popularseries".
 * While the dialog is shown, getCategoryData feeds a MovieGridObserver for the dialog's
 * RecyclerView. The grid therefore fills through the same gridAdapter as the other category
 * dialogs.
 */
package app.home.handlers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;
import app.helpers.CommonHelpers;

public final class PopularSeriesClickListener implements View.OnClickListener {
    public final HomeFragment home;
    public PopularSeriesClickListener(HomeFragment home) { this.home = home; }
    @Override public final void onClick(View v) {
            HomeFragment f = home;
            Dialog d = new Dialog(f.requireActivity());
            WindowManager.LayoutParams lp = CommonHelpers.createBackgroundParams(0, CommonHelpers.configureDialogWindow(d, 1, R.layout.dialog_movies_by_genres, false));
            CommonHelpers.copyWindowAttributes(d, lp);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window spans the full
            // screen, anchored at the bottom.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            RecyclerView rv = d.findViewById(R.id.rv_movies_genres);
            CommonHelpers.setTextFromResource(f, R.string.popular_series, (TextView) d.findViewById(R.id.movietitle));
            f.movieViewModel.analytics.setValue("popularseries");
            // The observer follows the fragment's view lifecycle and is removed when the
            // dialog is dismissed.
            CommonHelpers.observeWhileShown(d, f.movieViewModel.getCategoryData(), f.getViewLifecycleOwner(), new MovieGridObserver(f, rv));
            d.show();
            d.getWindow().setAttributes(lp);
            d.findViewById(R.id.bt_close).setOnClickListener(new SixthDialogDismissListener(d));
            d.show();
            d.getWindow().setAttributes(lp);
    }
}
