/*
 * Applies an emitted Media to a TrailerPreviewActivity in a fixed order: trailer playback, poster,
 * title, genres, overview, toolbar, logo and media type. Unlike the other trailer observer, it
 * takes the title from the public name field rather than getTitle(). The label shown and the one
 * passed to the player therefore follow whatever name holds.
 */
package app.trailer;

import app.util.ViewUtils;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.trailer.TrailerPreviewActivity;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class TrailerDetailsObserver implements Observer {
    public final TrailerPreviewActivity activity;

    @Override
    public final void onChanged(Object obj) {
        TrailerPreviewActivity activity = this.activity;
        Media value = (Media) obj;
        // Fails fast with NullPointerException when constructed with a null activity, so a
        // half-built screen is never produced.
        Objects.requireNonNull(activity);

        activity.playTrailer(
            value.previewPath,
            value.name,
            value.getBackdropPath()
        );

        activity.loadPoster(value.getPosterPath());
        String name = value.name;
        activity.binding.titleText.setText(name);
        activity.showGenres(value.genres);
        String overview = value.overview;
        activity.binding.overviewText.setText(overview);
        ViewUtils.setupToolbar(activity, activity.binding.toolbar, null);
        ViewUtils.setupLogo(activity, activity.binding.logoImage);
        activity.showMediaType(value.firstAirDate);

    }

    public TrailerDetailsObserver(TrailerPreviewActivity trailerPreviewActivity) {
        this.activity = trailerPreviewActivity;
    }
}
