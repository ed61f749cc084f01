/*
 * Opens a details screen for one media item: MovieDetailsActivity when the item has a title,
 * ValleVoActivity when it does not. The item goes along as the "movie" extra, and the activity
 * starts from the context of the poster holder's adapter.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;

  public final class MediaDetailsClickListener implements View.OnClickListener {

  private final PosterListAdapter.PosterViewHolder holder;
  private final Media media;

  public MediaDetailsClickListener(PosterListAdapter.PosterViewHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override public final void onClick(View view) {
      // Only a null title sends the item to ValleVoActivity; an item that has just a name set goes
      // there.
      if (media.getTitle() != null) {
          Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
          intent.putExtra("movie", media);
          holder.adapter.context.startActivity(intent);
      } else {
          Intent intent = new Intent(holder.adapter.context, ValleVoActivity.class);
          intent.putExtra("movie", media);
          holder.adapter.context.startActivity(intent);
      }
  }
}
