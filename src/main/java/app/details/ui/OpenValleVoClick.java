/*
 * Opens ValleVoActivity for the captured media when a series list item is clicked, with no check
 * of the anime flag or name as OpenDetailsByTypeClick does.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

public final class OpenValleVoClick implements View.OnClickListener {
    public final SeriesListAdapter.SeriesViewHolder holder;
    public final Media media;

    public OpenValleVoClick(SeriesListAdapter.SeriesViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        var holder = this.holder;
        var media = this.media;
        var intent = new Intent(holder.adapter.context, ValleVoActivity.class);
        // Same "movie" extra key as the other launchers in this package.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
}
