/*
 * Opens MovieDetailsActivity for one media item, passing it as the "movie" extra and starting it
 * from the context of the movie-row holder's adapter, with no check of the media's type.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

  public final class MovieDetailsClickListener implements View.OnClickListener {

  private final MovieRowAdapter.MovieRowViewHolder holder;
  private final Media media;

  public MovieDetailsClickListener(MovieRowAdapter.MovieRowViewHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override public final void onClick(View view) {
      Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
      intent.putExtra("movie", media);
      holder.adapter.context.startActivity(intent);
  }
}
