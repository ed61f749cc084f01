/*
 * Starts the detail screen for a Media from a PreviewViewHolder; ShowPreviewDialogListener wires
 * it to the preview's details button. A non-null media.name leads to ValleVoActivity and a null
 * one to MovieDetailsActivity, both receiving the item under the "movie" extra.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import app.details.ui.MovieListAdapter.PreviewViewHolder;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;

import java.util.Objects;

public final class OpenDetailsListener implements View.OnClickListener {
    public final PreviewViewHolder owner;
    public final Media media;

    public OpenDetailsListener(PreviewViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PreviewViewHolder owner = this.owner;
        Media media = this.media;
        // A null holder throws here, before the adapter's context is read.
        Objects.requireNonNull(owner);
        // The name field alone selects the target: an item with no name goes to
        // MovieDetailsActivity.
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
