/*
 * Opens a bottom-anchored preview dialog for one MovieListAdapter item. The dialog is built on the
 * adapter's context from dialog_movie_preview_info, its window is adjusted through CommonHelpers,
 * and it is filled with the poster, title, rating and overview of the captured Media. Its buttons
 * hand off to OpenDetailsListener, OpenTrailerListener and CloseDialogListener, each holding the
 * same holder and item or the dialog.
 */
package app.details.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import anime9.com.R;

import app.helpers.CommonHelpers;
import app.details.ui.MovieListAdapter.PreviewViewHolder;

import com.galribex.data.local.entity.Media;

import java.util.Objects;

import app.util.ViewUtils;

public final class ShowPreviewDialogListener implements View.OnClickListener {
    public final PreviewViewHolder owner;
    public final Media media;

    public ShowPreviewDialogListener(PreviewViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PreviewViewHolder owner = this.owner;
        Media media = this.media;
        Objects.requireNonNull(owner);
        Dialog dialogObj = new Dialog(owner.adapter.context);
        // The window configuration and content layout come from
        // CommonHelpers.configureDialogWindow, so findViewById below depends on that layout being
        // set.
        Window window = CommonHelpers.configureDialogWindow(dialogObj, 1, R.layout.dialog_movie_preview_info, false);
        WindowManager.LayoutParams layoutParams = CommonHelpers.createBackgroundParams(0, window);
        CommonHelpers.copyWindowAttributes(dialogObj, layoutParams);
        layoutParams.gravity = android.view.Gravity.BOTTOM;
        // -1 is MATCH_PARENT, so the dialog window fills the screen width and height.
        layoutParams.width = -1;
        layoutParams.height = -1;

        ImageView imageMoviePoster = (ImageView)dialogObj.findViewById(R.id.image_movie_poster);
        TextView movieTitle = (TextView)dialogObj.findViewById(R.id.movietitle);
        RatingBar movieRating = (RatingBar)dialogObj.findViewById(R.id.rating_bar);
        TextView ratingNumber = (TextView)dialogObj.findViewById(R.id.text_movie_rating);
        TextView summaryText = (TextView)dialogObj.findViewById(R.id.text_overview_label);
        Button openDetails = (Button)dialogObj.findViewById(R.id.text_view_go_details);
        // The details button reuses the holder and item, so the detail screen follows the name
        // rule of OpenDetailsListener.
        openDetails.setOnClickListener(new OpenDetailsListener(owner, media));

        ViewUtils.loadPosterImage(owner.adapter.context, imageMoviePoster, media.getPosterPath());
        movieTitle.setText(media.name);
        // The rating bar shows half the vote average, for example 7.4 becomes 3.7.
        movieRating.setRating(media.voteAverage / 2.0f);
        // The text shows the raw value, so 7.4 stays 7.4 beside the halved bar.
        ratingNumber.setText(String.valueOf(media.voteAverage));
        summaryText.setText(media.overview);

        View btnTrailer = dialogObj.findViewById(R.id.view_start_watching);
        btnTrailer.setOnClickListener(new OpenTrailerListener(owner, media));
        dialogObj.show();
        // Attributes are applied once the dialog has been shown, so the bottom gravity and full
        // size take effect on its window.
        dialogObj.getWindow().setAttributes(layoutParams);

        View btnClose = dialogObj.findViewById(R.id.bt_close);
        // The close button dismisses this dialog alone and leaves the adapter untouched.
        btnClose.setOnClickListener(new CloseDialogListener(dialogObj));
        dialogObj.show();
        dialogObj.getWindow().setAttributes(layoutParams);
    }
}
