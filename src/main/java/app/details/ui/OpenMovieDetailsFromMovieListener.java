/*
 * Click listener for PosterAdapter items that always starts MovieDetailsActivity from the
 * adapter's context, passing the bound Media as the "movie" extra.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import app.details.ui.PosterAdapter.PosterAdapterHolder;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class OpenMovieDetailsFromMovieListener implements View.OnClickListener {
    public final PosterAdapterHolder owner;
    public final Media media;

    public OpenMovieDetailsFromMovieListener(PosterAdapterHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PosterAdapterHolder owner = this.owner;
        Media media = this.media;
        // A null holder fails here with a NullPointerException instead of later on the context
        // lookup.
        Objects.requireNonNull(owner);
        Intent intent = new Intent(owner.adapter.context, MovieDetailsActivity.class);
        // The receiving activity reads the item back under this same "movie" key.
        intent.putExtra("movie", media);
        owner.adapter.context.startActivity(intent);
    }
}
