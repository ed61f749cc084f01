/*
 * On a long press, shows a short toast with the media's name, built by appending the name to a
 * builder started from an empty string. Returning false leaves the long click unconsumed, so other
 * handling can still happen.
 */
package app.details.ui;

import android.view.View;
import android.widget.Toast;

import com.galribex.data.local.entity.Media;

import app.helpers.CommonHelpers;

  public final class MediaTitleLongClickListener implements View.OnLongClickListener {

  private final SeriesListAdapter.SeriesViewHolder holder;
  private final Media media;

  public MediaTitleLongClickListener(SeriesListAdapter.SeriesViewHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override public final boolean onLongClick(View v) {
      Toast.makeText(holder.adapter.context, CommonHelpers.newBuilderFrom("").append(media.name).toString(), Toast.LENGTH_SHORT).show();
      return false;
  }
}
