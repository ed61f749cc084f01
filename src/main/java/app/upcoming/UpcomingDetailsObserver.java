package app.upcoming;

import com.galribex.data.model.upcoming.Upcoming;
import com.galribex.ui.upcoming.UpcomingTitlesActivity;

import i.r.c0;

import java.util.Objects;

import l.e.a.g_2;
import l.e.a.l.w.c.k_2;
import l.e.a.l.w.c.m_2;

/**
 * Fills the details screen from an emitted Upcoming, then starts trailer extraction.
 */
public final class UpcomingDetailsObserver implements c0 {
    public final UpcomingTitlesActivity activity;
    public final Upcoming upcoming;

    @Override
    public final void onChanged(Object obj) {
        UpcomingTitlesActivity fragment = this.activity;
        Upcoming initial = this.upcoming;
        Upcoming data = (Upcoming) obj;
        Objects.requireNonNull(fragment);
        // Only the Upcoming given to the constructor is null-checked. The emitted data is used
        // directly, so a null emission throws.
        if (initial != null) {
            // Despite its name, this holds the poster path. The backdrop path goes to the
            // extractor instead.
            String backdropPath = data.getPosterPath();
            String title = data.getTitle();
            String releaseDate = data.getReleaseDate();
            String overview = data.getOverview();

            fragment.binding.titleText.setText(title);
            g_2 request = l.e.a.b.e(fragment.getApplicationContext()).h();
            request.F = backdropPath;
            request.I = true;
            l.e.a.p.a_2 options = request.u(m_2.b, new k_2());
            options.y = true;
            g_2 transformed = (g_2) options;
            transformed.G(l.e.a.l.w.c.g_2.b());
            ((g_2) transformed.g(l.e.a.l.u.k_2.a)).D(fragment.binding.posterImage);
            fragment.binding.releaseDateText.setText(releaseDate);
            fragment.binding.overviewText.setText(overview);

            String videoId = data.getTrailerId();
            String videoTitle = data.getTitle();
            String backdrop = data.getBackdropPath();

            // The activity serves as both the target and the Context. The trailer id goes to the
            // constructor and again to execute().
            YouTubeTrailerExtractor extractor = new YouTubeTrailerExtractor(fragment, fragment, videoTitle,  backdrop, videoId);
            extractor.d = true;
            extractor.execute(videoId);

        }
    }

    public UpcomingDetailsObserver(UpcomingTitlesActivity upcomingTitlesActivity, Upcoming upcoming) {
        this.activity = upcomingTitlesActivity;
        this.upcoming = upcoming;
    }
}
