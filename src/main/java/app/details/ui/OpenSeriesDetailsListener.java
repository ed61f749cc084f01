/*
 * Opens ValleVoActivity for the Media of a DetailsScreenHolder, putting it in the "movie" extra
 * and starting the activity from the holder's adapter context.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import app.details.ui.DetailsScreen.DetailsScreenHolder;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import java.util.Objects;

public final class OpenSeriesDetailsListener implements View.OnClickListener {
    public final DetailsScreenHolder owner;
    public final Media media;

    public OpenSeriesDetailsListener(DetailsScreenHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        DetailsScreenHolder owner = this.owner;
        Media media = this.media;
        // A null holder throws here rather than when the context is read.
        Objects.requireNonNull(owner);
        Intent intent = new Intent(owner.adapter.context, ValleVoActivity.class);
        // ValleVoActivity receives the item under the same "movie" key the other launchers use.
        intent.putExtra("movie", media);
        owner.adapter.context.startActivity(intent);
    }
}
