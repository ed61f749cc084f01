/*
 * Opens ValleVoActivity for one media item from a movie-list row, putting the item in the "movie"
 * extra and using the context of that row's adapter to start it, with no type check.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

  public final class SeriesDetailsFromSearchListener implements View.OnClickListener {

  private final MovieListAdapter.MovieViewHolder holder;
  private final Media media;

  public SeriesDetailsFromSearchListener(MovieListAdapter.MovieViewHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override public final void onClick(View view) {
      Intent intent = new Intent(holder.adapter.context, ValleVoActivity.class);
      intent.putExtra("movie", media);
      holder.adapter.context.startActivity(intent);
  }
}
