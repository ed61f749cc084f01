/*
 * Opens ValleVoActivity for one media item from a poster row, passing the item as the "movie"
 * extra and starting it from the context of the holder's adapter, whatever the item's type.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

  public final class SeriesDetailsClickListener implements View.OnClickListener {

  private final PosterListAdapter.PosterViewHolder holder;
  private final Media media;

  public SeriesDetailsClickListener(PosterListAdapter.PosterViewHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override public final void onClick(View view) {
      Intent intent = new Intent(holder.adapter.context, ValleVoActivity.class);
      intent.putExtra("movie", media);
      holder.adapter.context.startActivity(intent);
  }
}
