/*
 * Starts MovieDetailsActivity for the Media of a PreviewViewHolder, passing it under the "movie"
 * extra and launching from the owning adapter's context.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import app.details.ui.MovieListAdapter.PreviewViewHolder;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class OpenMovieDetailsListener implements View.OnClickListener {
    public final PreviewViewHolder owner;
    public final Media media;

    public OpenMovieDetailsListener(PreviewViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PreviewViewHolder owner = this.owner;
        Media media = this.media;
        // Throws at once on a null holder, before any Intent exists.
        Objects.requireNonNull(owner);
        Intent intent = new Intent(owner.adapter.context, MovieDetailsActivity.class);
        // The same "movie" key is used by every detail launcher here, so the activity reads one
        // extra name.
        intent.putExtra("movie", media);
        owner.adapter.context.startActivity(intent);
    }
}
