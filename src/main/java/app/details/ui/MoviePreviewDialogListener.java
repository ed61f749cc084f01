/*
 * Builds and shows a preview dialog for one media item from a movie row. It configures a
 * title-less dialog window with the preview layout and fills in the poster, title, halved rating
 * and overview. It then wires the details button to MovieDetailsClickListener, the watch area to
 * MediaTrailerClickListener and the close button to DialogCloseListener, all using this row's
 * holder and media.
 */
package app.details.ui;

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

import app.helpers.CommonHelpers;
import app.util.ViewUtils;

  public final class MoviePreviewDialogListener implements View.OnClickListener {

  private final MovieRowAdapter.MovieRowViewHolder holder;
  private final Media media;

  public MoviePreviewDialogListener(MovieRowAdapter.MovieRowViewHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override public final void onClick(View view) {
      Dialog moviePreviewDialog;
      moviePreviewDialog = new Dialog(holder.adapter.context);
      // The dialog's views are looked up only after this call, because the lookups depend on the
      // layout it is given.
      Window window = CommonHelpers.configureDialogWindow(moviePreviewDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movie_preview_info, false);
      WindowManager.LayoutParams windowLayoutParams = CommonHelpers.createBackgroundParams(0, window);
      CommonHelpers.copyWindowAttributes(moviePreviewDialog, windowLayoutParams);
      // These params say bottom gravity and full screen size, but they only take effect through
      // the setAttributes calls after show.
      windowLayoutParams.gravity = Gravity.BOTTOM;
      windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      ImageView movieImage = moviePreviewDialog.findViewById(R.id.image_movie_poster);
      TextView movieName = moviePreviewDialog.findViewById(R.id.movietitle);
      RatingBar ratingBar = moviePreviewDialog.findViewById(R.id.rating_bar);
      TextView ratingTxt = moviePreviewDialog.findViewById(R.id.text_movie_rating);
      TextView overView = moviePreviewDialog.findViewById(R.id.text_overview_label);
      Button btnWatch = moviePreviewDialog.findViewById(R.id.text_view_go_details);
      // Unlike the poster-row preview, the details button always opens movie details, whatever the
      // item's type.
      btnWatch.setOnClickListener(new MovieDetailsClickListener(holder, media));
      ViewUtils.loadPoster(holder.adapter.context, movieImage, media.getPosterPath());
      movieName.setText(media.getTitle());
      // The bar shows half the vote average and the text the raw value: an average of 7 fills 3.5
      // on the bar and reads "7.0".
      ratingBar.setRating(media.voteAverage / 2f);
      ratingTxt.setText(String.valueOf(media.voteAverage));
          overView.setText(media.overview);
      View viewWatch = moviePreviewDialog.findViewById(R.id.view_start_watching);
      viewWatch.setOnClickListener(new MediaTrailerClickListener(holder, media));
          // Both show calls are followed by setAttributes, so the layout params are applied to a
          // window that is already displayed.
          moviePreviewDialog.show();
          moviePreviewDialog.getWindow().setAttributes(windowLayoutParams);
      moviePreviewDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(moviePreviewDialog));
      moviePreviewDialog.show();
      moviePreviewDialog.getWindow().setAttributes(windowLayoutParams);
  }

}
