/*
 * Opens a bottom, full-size dialog of recommended titles from the home screen. It sets the view
 * model's genre filter to "recommended", then observes the view model's genres with
 * FirstGridObserver bound to the dialog's list, tied to the dialog and the fragment's view
 * lifecycle owner.
 */
package app.home.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.helpers.CommonHelpers;

public final class GenresDialogClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public GenresDialogClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        var fragment = this.fragment;
        var builder = new Dialog(fragment.requireActivity());
        var canvas = CommonHelpers.configureDialogWindow(builder, 1, R.layout.dialog_movies_by_genres, false);
        var params = CommonHelpers.createBackgroundParams(0, canvas);
        CommonHelpers.copyWindowAttributes(builder, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a bottom-anchored dialog that fills
        // the screen.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        var rvTop = (RecyclerView) builder.findViewById(R.id.rv_movies_genres);
        CommonHelpers.setTextFromResource(fragment, R.string.recommended_for_you, (TextView) builder.findViewById(R.id.movietitle));
        // The filter is written before the observer is attached, so the observation starts after
        // the value has already been set.
        fragment.viewModel.genreFilter.setValue("recommended");
        CommonHelpers.observeWhileShown(builder, fragment.viewModel.getGenres(), fragment.getViewLifecycleOwner(), new FirstGridObserver(fragment, rvTop));
        builder.show();
        builder.getWindow().setAttributes(params);
        builder.findViewById(R.id.bt_close).setOnClickListener(new FourthDialogDismissListener(builder));
        builder.show();
        // The attributes are set again after the second show.
        builder.getWindow().setAttributes(params);
    }
}
