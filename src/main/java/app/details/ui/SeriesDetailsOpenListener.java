/*
 * Opens ValleVoActivity for one media item from the details screen, passing the item as the
 * "movie" extra and starting it from the screen's context rather than an adapter's.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

  public final class SeriesDetailsOpenListener implements View.OnClickListener {

  private final DetailsScreen.DetailsScreenHolder holder;
  private final Media media;

  public SeriesDetailsOpenListener(DetailsScreen.DetailsScreenHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override public final void onClick(View view) {
      Intent intent = new Intent(holder.screen.context, ValleVoActivity.class);
      intent.putExtra("movie", media);
      holder.screen.context.startActivity(intent);
  }
}
