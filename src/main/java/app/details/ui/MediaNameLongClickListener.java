/*
 * When its row is long-pressed, shows the held media's name in a short toast, using the adapter's
 * context.
 */
package app.details.ui;

import android.view.View;
import android.widget.Toast;

import com.galribex.data.local.entity.Media;

/** Long press on a series row of MovieListAdapter: shows the series name. */
public final class MediaNameLongClickListener implements View.OnLongClickListener {

    private final MovieListAdapter.MovieViewHolder holder;
    private final Media media;

    public MediaNameLongClickListener(MovieListAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(holder.adapter.context, media.name, Toast.LENGTH_SHORT).show();
        // Returning false reports the long press as not consumed, which the framework treats as
        // unhandled.
        return false;
    }
}
