/*
 * Shows a bottom, full-size preview dialog for a series: poster, name, star rating, numeric score
 * and overview. Its buttons open the series details, start the trailer preview, or close the
 * dialog, each through a listener built from the same holder and media.
 */
package app.details.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import anime9.com.R;

import app.helpers.CommonHelpers;
import app.util.ViewUtils;

import com.galribex.data.local.entity.Media;

public final class PreviewDialogClick implements View.OnClickListener {
    public final SeriesListAdapter.SeriesViewHolder holder;
    public final Media media;

    public PreviewDialogClick(SeriesListAdapter.SeriesViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        var holder = this.holder;
        var media = this.media;
        var builder = new Dialog(holder.adapter.context);
        // The layout is inflated through configureDialogWindow, so every findViewById below must
        // name an id inside dialog_movie_preview_info or it returns null.
        var canvas = CommonHelpers.configureDialogWindow(builder, 1, R.layout.dialog_movie_preview_info, false);
        var params = CommonHelpers.createBackgroundParams(0, canvas);
        CommonHelpers.copyWindowAttributes(builder, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window anchored to
        // the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        var iv = (ImageView) builder.findViewById(R.id.image_movie_poster);
        var tvTitle = (TextView) builder.findViewById(R.id.movietitle);
        var rb = (RatingBar) builder.findViewById(R.id.rating_bar);
        var tvRating = (TextView) builder.findViewById(R.id.text_movie_rating);
        var tvOverview = (TextView) builder.findViewById(R.id.text_overview_label);
        var tvGoDetails = (Button) builder.findViewById(R.id.text_view_go_details);
        // The "go details" button reuses the captured holder and media, so it opens the same item
        // shown in the preview.
        tvGoDetails.setOnClickListener(new SeriesDetailsOpenClickListener(holder, media));
        ViewUtils.loadPoster(holder.adapter.context, iv, media.getPosterPath());
        tvTitle.setText(media.name);
        // The score is on a ten-point scale and the bar on five, so it is halved: a voteAverage of
        // 8.4 shows 4.2 stars while the text still reads 8.4.
        rb.setRating(media.voteAverage / 2.0F);
        tvRating.setText(String.valueOf(media.voteAverage));
        tvOverview.setText(media.overview);
        builder.findViewById(R.id.view_start_watching).setOnClickListener(new TrailerPreviewClickListener(holder, media));
        builder.show();
        // Window attributes are applied after show, once the dialog's window is in place.
        builder.getWindow().setAttributes(params);
        builder.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(builder));
        builder.show();
        builder.getWindow().setAttributes(params);

    }
}
