/*
 * On click, builds a dialog from dialog_movie_preview_info and fills it with the media's poster,
 * name, rating and overview. Its buttons get listeners built from the same holder and media.
 * CommonHelpers prepares the dialog and the layout params, and the params are edited here before
 * being applied to the window once the dialog is shown.
 */
package app.details.ui;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import anime9.com.R;

import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

import app.util.ViewUtils;

import java.util.Objects;

/**
 * Open the media info dialog (poster, title, rating, overview).
 */
public final class MediaInfoDialogListener implements View.OnClickListener {

    private final MediaAdapter.MediaViewHolder holder;
    private final Media media;

    public MediaInfoDialogListener(
        MediaAdapter.MediaViewHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder holder = this.holder;
        Media media = this.media;
        // Throws NullPointerException before any dialog is made when the listener was built with a
        // null holder.
        Objects.requireNonNull(holder);
        // The dialog uses the owning adapter's context, so it is tied to whatever context that
        // adapter was given.
        Dialog dialog = new Dialog(holder.owner.context);
        // The result of setUpDialog feeds createLayoutParams, and the params object it returns is
        // changed below and then set on the window after show.
        WindowManager.LayoutParams params = CommonHelpers.createLayoutParams(0,
            CommonHelpers.setUpDialog(dialog, 1, R.layout.dialog_movie_preview_info, false));
        CommonHelpers.applyDialogWindow(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;

        ImageView poster = dialog.findViewById(R.id.image_movie_poster);
        TextView movieTitle =  dialog.findViewById(R.id.movietitle);
        RatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
        TextView movieRating =  dialog.findViewById(R.id.text_movie_rating);
        TextView overview =  dialog.findViewById(R.id.text_overview_label);
        ((Button) dialog.findViewById(R.id.text_view_go_details)).setOnClickListener(new OpenSeriesFromCardListener(holder, media));
        ViewUtils.loadImage(holder.owner.context, poster, media.getPosterPath());
        movieTitle.setText(media.name);
        // The bar gets half the vote average: a voteAverage of 7.0 gives 3.5 on the bar, while the
        // text below shows the raw 7.0.
        ratingBar.setRating(media.voteAverage / 2.0f);
        movieRating.setText(String.valueOf(media.voteAverage));
        overview.setText(media.overview);
        dialog.findViewById(R.id.view_start_watching).setOnClickListener(new TrailerLaunchListener(holder, media));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        // The close button gets DismissDialogListener2 bound to this same dialog instance.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener2(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
