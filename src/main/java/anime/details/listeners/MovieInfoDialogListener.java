/*
 * Builds and shows a bottom-anchored, full-screen preview dialog for one media item when its info
 * button is tapped. The dialog's views are filled from the Media. Its buttons open the details
 * screen, start a trailer preview or close the dialog, and the first two use listeners built from
 * the same view holder and media.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import anime9.com.R;

import com.galribex.data.local.entity.Media;

import java.util.Objects;

import app.util.ViewUtils;
import app.helpers.CommonHelpers;

public final class MovieInfoDialogListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder viewHolder;
    public final Media media;

    public MovieInfoDialogListener(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.viewHolder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder viewHolder = this.viewHolder;
        Media media = this.media;

        // Fails fast with NullPointerException before the holder's adapter context is used to
        // build the dialog.
        Objects.requireNonNull(viewHolder);
        final Dialog dialog = new Dialog(viewHolder.adapter.context);

        // Configure dialog attributes
        Window attributes = CommonHelpers.configureDialogWindow(dialog,  Window.FEATURE_NO_TITLE, R.layout.dialog_movie_preview_info, false);
        WindowManager.LayoutParams layoutParams = CommonHelpers.createBackgroundParams(0, attributes);

        // Copy window attributes
        CommonHelpers.copyWindowAttributes(dialog, layoutParams);
        // The params object is changed only after the copy, and the changes reach the window
        // through setAttributes after show below.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Set up UI elements
        ImageView imageView = dialog.findViewById(R.id.image_movie_poster);
        // These ids are looked up in the dialog's content, so they rely on the layout passed to
        // configureDialogWindow; an id that is absent yields null and fails at first use.
        TextView movieTitle = dialog.findViewById(R.id.movietitle);
        RatingBar motionRatingBar = dialog.findViewById(R.id.rating_bar);
        TextView textMovieRating = dialog.findViewById(R.id.text_movie_rating);
        TextView textOverviewLabel = dialog.findViewById(R.id.text_overview_label);
        Button btnViewDetails = dialog.findViewById(R.id.text_view_go_details);

        // Set listeners
        btnViewDetails.setOnClickListener(new MovieDetailsClickListener(viewHolder, media));

        // Load image and set text
        ViewUtils.loadImage(viewHolder.adapter.context, imageView, media.getPosterPath());
        movieTitle.setText(media.name);
        // The bar shows half the average, so a voteAverage of 8 appears as 4 stars, while the text
        // below shows the raw 8.
        motionRatingBar.setRating(media.voteAverage / 2);
        textMovieRating.setText(String.valueOf(media.voteAverage));
        textOverviewLabel.setText(media.overview);

        // Handle additional view interaction for playing preview
        View btnGoToPlay = dialog.findViewById(R.id.view_start_watching);
        btnGoToPlay.setOnClickListener(new TrailerPreviewClickListener(viewHolder, media));

        // Show dialog and apply attributes
        dialog.show();
        // The attributes are applied once the dialog is showing, so the bottom gravity and
        // full-screen size act on the displayed window.
        Window window = dialog.getWindow();
        window.setAttributes(layoutParams);

        // Handle dialog close button
        View btnClose = dialog.findViewById(R.id.bt_close);
        btnClose.setOnClickListener(new DialogCloseClickListener(dialog));

        dialog.show();
        Window window2 = dialog.getWindow();
        window2.setAttributes(layoutParams);
    }
}
