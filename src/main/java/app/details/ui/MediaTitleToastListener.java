/*
 * Long-click handler that shows a short toast with the media's title, using the list adapter's
 * context.
 */
package app.details.ui;

import android.view.View;
import android.widget.Toast;

import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

/**
 * Long click → show a toast with the movie title.
 */
public final class MediaTitleToastListener implements View.OnLongClickListener {

    private final MovieListAdapter.MovieViewHolder holder;
    private final Media media;

    public MediaTitleToastListener(
        MovieListAdapter.MovieViewHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        MovieListAdapter.MovieViewHolder holder = this.holder;
        Media media = this.media;
        Toast.makeText(holder.owner.context, CommonHelpers.newBuilderFrom("").append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed, as Android's OnLongClickListener
        // contract defines it.
        return false;
    }
}
