package app.download.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

/**
 * Click listener that navigates from a related-movie thumbnail to that
 * movie's detail page.
 *
 * <p>When tapped, it calls {@code finish()} on the current Activity
 * and launches {@link MovieDetailsActivity} with the related movie
 * {@link Media} as an extra.</p>
 *
 * @see RelatedsAdapter.RelatedsViewHolder
 */
public final class OpenDetailsClickListener implements View.OnClickListener {
    /**
     * This is cast to Activity on each click, so it must be an Activity context or the click
     * throws ClassCastException.
     */
    public final Context context;
    public final Media item;

    public OpenDetailsClickListener(Context context, Media item) {
        this.context = context;
        this.item = item;
    }

    /**
 * Closes the current detail screen and starts a new
 * {@link MovieDetailsActivity} for the related movie.
 */
@Override
public final void onClick(View v)
    {
        // Close the current detail screen before navigating.
        ((Activity) context).finish();
        // Starting after finish() still works because finish only schedules closing. The related
        // movie replaces the current screen instead of stacking on it.
        Intent m = new Intent(context, MovieDetailsActivity.class);
        m.putExtra("movie", item);
        context.startActivity(m);
    }
}
