/*
 * Opens MovieDetailsActivity for the captured media when a poster list item is clicked, using the
 * adapter's context both to build the intent and to start it.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class OpenMovieDetailsClick implements View.OnClickListener {
    public final PosterListAdapter.PosterViewHolder holder;
    public final Media media;

    public OpenMovieDetailsClick(PosterListAdapter.PosterViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        var holder = this.holder;
        var media = this.media;
        var intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        // The media travels under the "movie" key, the same extra name every details or trailer
        // launcher in this package uses.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
}
