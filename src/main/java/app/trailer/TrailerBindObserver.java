/*
 * Fills a TrailerPreviewActivity's screen each time the observed LiveData emits a Media. It starts
 * the trailer, loads the poster, sets the title, genres and overview, sets up the toolbar and
 * logo, and shows the media type from the first air date. Both the player and the title view get
 * the title from getTitle().
 */
package app.trailer;

import app.util.ViewUtils;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.trailer.TrailerPreviewActivity;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class TrailerBindObserver implements Observer {
    public final TrailerPreviewActivity activity;

    @Override
    public final void onChanged(Object obj) {
        TrailerPreviewActivity activity = this.activity;
        Media value = (Media) obj;
        // Throws NullPointerException before any view is touched if the observer was built with a
        // null activity. A null Media would instead fail on the field read just below.
        Objects.requireNonNull(activity);

        activity.playTrailer(
            value.previewPath,
            value.getTitle(),
            value.getBackdropPath()
        );

        activity.loadPoster(value.getPosterPath());
        String title = value.getTitle();
        activity.binding.titleText.setText(title);
        activity.showGenres(value.genres);
        String overview = value.overview;
        activity.binding.overviewText.setText(overview);
        ViewUtils.setupToolbar(activity, activity.binding.toolbar, null);
        ViewUtils.setupLogo(activity, activity.binding.logoImage);
        activity.showMediaType(value.firstAirDate);

    }

    public TrailerBindObserver(TrailerPreviewActivity trailerPreviewActivity) {
        this.activity = trailerPreviewActivity;
    }
}
