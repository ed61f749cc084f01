/*
 * Opens a detail screen for the Media bound to a PreviewViewHolder. The choice of activity depends
 * only on media.name: a non-null name starts ValleVoActivity and a null one starts
 * MovieDetailsActivity. Either way the Media goes in the "movie" extra and the activity is started
 * from the adapter's context.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import app.details.ui.MovieListAdapter.PreviewViewHolder;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;

import java.util.Objects;

public final class OpenAnyDetailsListener implements View.OnClickListener {
    public final PreviewViewHolder owner;
    public final Media media;

    public OpenAnyDetailsListener(PreviewViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PreviewViewHolder owner = this.owner;
        Media media = this.media;
        // Fails fast with a NullPointerException on a missing holder before any Intent is built.
        Objects.requireNonNull(owner);
        // For example, a Media whose name is null opens MovieDetailsActivity.
        if (media.name != null) {
            Intent intent = new Intent(owner.adapter.context, ValleVoActivity.class);
            intent.putExtra("movie", media);
            owner.adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(owner.adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            owner.adapter.context.startActivity(intent);
        }
    }
}
