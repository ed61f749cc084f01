/*
 * Renders an upcoming title's detail screen in UpcomingTitlesActivity when observed data arrives,
 * then immediately starts trailer extraction for it. Nothing happens unless the Upcoming given at
 * construction is non-null, yet every value shown comes from the emitted object. The extractor
 * finishes the activity once extraction completes, so this screen stays up only until the trailer
 * is resolved.
 */
package app.upcoming;

import com.galribex.data.model.upcoming.Upcoming;
import com.galribex.ui.upcoming.UpcomingTitlesActivity;

import androidx.lifecycle.Observer;

import java.util.Objects;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class UpcomingDetailsObserver implements Observer {
    public final UpcomingTitlesActivity activity;
    public final Upcoming upcoming;

    @Override
    public final void onChanged(Object obj) {
        UpcomingTitlesActivity fragment = this.activity;
        Upcoming initial = this.upcoming;
        Upcoming data = (Upcoming) obj;
        Objects.requireNonNull(fragment);
        if (initial != null) {
            // The poster path, not the backdrop, is what gets loaded into posterImage. It uses
            // center-inside so the whole image fits in the view.
            String backdropPath = data.getPosterPath();
            String title = data.getTitle();
            String releaseDate = data.getReleaseDate();
            String overview = data.getOverview();

            fragment.binding.titleText.setText(title);
            RequestBuilder request = com.bumptech.glide.Glide.with(fragment.getApplicationContext()).asBitmap();
            request.load(backdropPath);
            com.bumptech.glide.request.BaseRequestOptions options = request.centerInside();
            RequestBuilder transformed = (RequestBuilder) options;
            transformed.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
            ((RequestBuilder) transformed.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(fragment.binding.posterImage);
            // The release date is shown exactly as received, unlike the adapter, which reformats
            // it with dots.
            fragment.binding.releaseDateText.setText(releaseDate);
            fragment.binding.overviewText.setText(overview);

            String videoId = data.getTrailerId();
            String videoTitle = data.getTitle();
            String backdrop = data.getBackdropPath();

            // The activity is passed twice: once as the screen the extractor starts intents from
            // and finishes, and once as its Context. The backdrop path becomes the player's
            // media-key image.
            YouTubeTrailerExtractor extractor = new YouTubeTrailerExtractor(fragment, fragment, videoTitle,  backdrop, videoId);
            extractor.extract(videoId, false, true);

        }
    }

    public UpcomingDetailsObserver(UpcomingTitlesActivity upcomingTitlesActivity, Upcoming upcoming) {
        this.activity = upcomingTitlesActivity;
        this.upcoming = upcoming;
    }
}
