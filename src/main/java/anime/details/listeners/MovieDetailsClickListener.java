package anime.details.listeners;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

/**
 * Opens AnimeDetailsActivity for the item. It passes the Media under the "movie" key, the same key
 * TrailerPreviewClickListener uses.
 */
public final class MovieDetailsClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder viewHolder;
    public final Media media;

    public MovieDetailsClickListener(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.viewHolder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder viewHolder = this.viewHolder;
        Media media = this.media;
        Objects.requireNonNull(viewHolder);

        // Create an Intent to start AnimeDetailsActivity
        Intent intent = new Intent(viewHolder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);  // Put the Media object as an extra in the intent

        // Start the activity with the given intent
        viewHolder.adapter.context.startActivity(intent);


    }
}
