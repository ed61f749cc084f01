package app.favourites.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;

/**
 * Click listener that opens the detail page for a favorite item.
 *
 * <p>Chooses the activity to open:
 * 1. If {@code isAnime == 1}, opens {@link AnimeDetailsActivity}.
 * 2. Else if {@code name != null}, opens {@link ValleVoActivity}.
 * 3. Otherwise, opens {@link MovieDetailsActivity}.</p>
 *
 * <p>In all cases the media is put onto the intent as an extra.</p>
 *
 * @see FavouriteMoviesAdapter.FavouriteViewHolder
 */
public final class OpenMediaDetailsClickListener implements View.OnClickListener {
    /**
     * The holder supplies the adapter's context, which both builds and starts the intent.
     */
    public final FavouriteMoviesAdapter.FavouriteViewHolder adapter;
    public final Media media;

    public OpenMediaDetailsClickListener(FavouriteMoviesAdapter.FavouriteViewHolder adapter, Media item) {
        this.adapter = adapter;
        this.media = item;
    }

    /**
 * Determines the detail activity and launches it with the media as an
 * intent extra.
 */
@Override
    public final void onClick(View v)
    {
        // Order matters: an anime with a non-null name still opens AnimeDetailsActivity, because
        // isAnime is checked first.
        Intent movieDetailIntent;

        // Check if the item is anime (isAnime == 1).
        if ( media.isAnime == 1 ){
            movieDetailIntent = new Intent(adapter.outer.context, AnimeDetailsActivity.class);
            // All three targets receive the media under the same "movie" extra key.
            movieDetailIntent.putExtra("movie", media);
            adapter.outer.context.startActivity(movieDetailIntent);
        }else if (media.name != null) {
            // Items with a name open the series details.
            movieDetailIntent = new Intent(adapter.outer.context, ValleVoActivity.class);
            movieDetailIntent.putExtra("movie", media);
            adapter.outer.context.startActivity(movieDetailIntent);
        }else {
            // This is reached when isAnime is not 1 and name is null, including any other isAnime
            // value.
            movieDetailIntent = new Intent(adapter.outer.context, MovieDetailsActivity.class);
            movieDetailIntent.putExtra("movie", media);
            adapter.outer.context.startActivity(movieDetailIntent);
        }

    }
}
