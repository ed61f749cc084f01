/*
 * Starts MovieDetailsActivity for the media bound to a media card, taking the context from the
 * card holder's adapter rather than from the clicked view.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class OpenMovieDetailsFromListClick implements View.OnClickListener {
    public final MediaCardAdapter.MediaCardViewHolder holder;
    public final Media media;

    public OpenMovieDetailsFromListClick(MediaCardAdapter.MediaCardViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        var holder = this.holder;
        var media = this.media;
        var intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        // Passed under "movie" like the other launchers here, so the target screen receives the
        // whole media object, not just an id.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
}
