package app.moviedetails.listeners;

import androidx.lifecycle.Observer;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

/**
 * Receives the full details of the movie and keeps its genre on the activity, where the player
 * launch and the watch history read it.
 */
public final class MovieDetailObserver implements Observer<Media> {
    public final MovieDetailsActivity activity;

    public MovieDetailObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Media media) {
        activity.genreName = media.genre;
    }
}
