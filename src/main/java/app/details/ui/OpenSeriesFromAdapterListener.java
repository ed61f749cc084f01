/*
 * MediaAdapter installs this on each row's root layout; a tap starts ValleVoActivity with the
 * row's Media in the "movie" extra.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import app.details.ui.MediaAdapter.MediaViewHolder;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import java.util.Objects;

public final class OpenSeriesFromAdapterListener implements View.OnClickListener {
    public final MediaViewHolder owner;
    public final Media media;

    public OpenSeriesFromAdapterListener(MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaViewHolder owner = this.owner;
        Media media = this.media;
        // A null holder fails here before the adapter context is dereferenced.
        Objects.requireNonNull(owner);
        // The target activity is fixed, so every item opens ValleVoActivity whatever its name
        // holds.
        Intent intent = new Intent(owner.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", media);
        owner.adapter.context.startActivity(intent);
    }
}
