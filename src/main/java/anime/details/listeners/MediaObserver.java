/*
 * Fills the anime details screen each time the observed media value changes: poster, title,
 * seasons spinner, release year, overview, rating, genres, view count, resume panel and watchlist
 * icon. It also wires the back, report, share, watchlist and toolbar-scroll listeners, and all but
 * the back listener capture the media from this delivery. The seasons list is edited in place, so
 * "Specials" entries are removed from the media object itself. Ads are enabled and the delayed
 * load is scheduled whether or not any seasons exist.
 */
package anime.details.listeners;

import android.widget.TextView;

import anime9.com.R;

import app.core.data.model.season.Season;
import app.util.ViewUtils;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.Genre;
import com.galribex.ui.animes.AnimeDetailsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.helpers.CommonHelpers;

/**
 * Observer that fills the details views from the loaded media.
 */
public final class MediaObserver implements androidx.lifecycle.Observer {

    public final AnimeDetailsActivity activity;

    /**
     * Constructs a new MediaObserver.
     *
     * @param activity The AnimeDetailsActivity instance.
     */
    public MediaObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        final AnimeDetailsActivity activity = this.activity;
        // The observed value is cast without a check, so anything other than a Media throws
        // ClassCastException.
        final Media media = (Media) value;

        Objects.requireNonNull(activity);
        String imageUrl = media.getPosterPath();
        ViewUtils.loadImage(activity, activity.binding.imagePoster, imageUrl);
        String mediaName = media.name;
        activity.binding.textTitle.setText(mediaName);
        List<Season> seasons = media.seasons;
        final String tmdbId = media.getTmdbId();
        final String name = media.name;
        final int premium = media.premium;
        final String posterPath = media.getPosterPath();

        // The count is set after "Specials" is removed, so it matches the spinner.
        if (!seasons.isEmpty()) {
            Iterator<Season> iterator = seasons.iterator();
            while (iterator.hasNext()) {
                Season season = iterator.next();
                // The match is exact and case-sensitive, so a season named "specials" stays. The
                // iterator's remove is used because removing from the list inside a for-each loop
                // would throw ConcurrentModificationException.
                if (season.getName().equals("Specials")) {
                    iterator.remove();
                }
            }
            final TextView tvSeasons = activity.binding.textSeasons;
            final StringBuilder stringBuilder = CommonHelpers.newBuilderFrom("Seasons: ");
            stringBuilder.append(seasons.size());
            String seasonsCount = stringBuilder.toString();
            tvSeasons.setText(seasonsCount);
            // The spinner shows the filtered list and starts on the first season;
            // AnimeSpinnerListener gets the tmdb id, name, premium flag and poster captured above.
            activity.binding.seasonsSpinner.setItem(seasons);
            activity.binding.seasonsSpinner.setSelection(0);
            activity.binding.seasonsSpinner.setOnItemSelectedListener(new AnimeSpinnerListener(
                    activity, tmdbId, name, premium, posterPath));
            activity.adsEnabled = true;
            activity.scheduleDelayedLoad();

        } else {
            activity.adsEnabled = true;
            activity.scheduleDelayedLoad();
        }

        String releaseDateStr = media.firstAirDate;
        TextView tvReleaseDate = activity.binding.textReleaseDate;

        // A null, empty or whitespace-only date clears the text.
        if (releaseDateStr == null || releaseDateStr.trim().isEmpty()) {
            int defaultValue = ViewUtils.DEFAULT_VALUE;
            tvReleaseDate.setText("");

        } else {
            String yearText = " - ";
            // Example: "2019-04-06" parses and is reformatted as "2019", which is shown as " -
            // 2019". A date that fails to parse is only logged, and the view keeps whatever text
            // it had before.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
            try {
                final Date parsedDate = simpleDateFormat.parse(releaseDateStr);
                final String formattedDate = simpleDateFormat2.format(parsedDate);
                yearText = yearText + formattedDate;
                tvReleaseDate.setText(yearText);
            } catch (ParseException e) {
                timber.log.Timber.e("%s", Arrays.toString(e.getStackTrace()));
            }
        }

        String overview = media.overview;
        activity.binding.textOverview.setText(overview);
        float voteAverage = media.voteAverage;
        String voteAverageStr = String.valueOf(voteAverage);
        activity.binding.textRating.setText(voteAverageStr);
        // The vote average is halved for the rating bar, so 8.4 becomes 4.2.
        float rateStarVote = voteAverage / 2.0f;
        activity.binding.ratingBar.setRating(rateStarVote);
        List<Genre> genres = media.genres;
        String genre = "";

        // A null list leaves the text empty; for example, [Action, null, Drama] gives "Action,
        // Drama".
        if (genres != null) {
            // Null entries are skipped, and ", " goes only between names.
            for (int i = 0; i < genres.size(); i++) {
                if (genres.get(i) != null) {
                    if (genre.isEmpty()) {
                        genre = genre.concat(genres.get(i).getName());
                    } else {
                        genre = genre.concat(", " + genres.get(i).getName());
                    }
                }
            }
        }

        activity.binding.textGenres.setText(genre);
        activity.binding.backButton.setOnClickListener(new BackButtonListener(activity));

        String views = media.views;
        // The views string is appended directly after the label resource text.
        activity.binding.textViews.setText(activity.getString(R.string.views) + views);

        // With a tmdb id, history is keyed by that id and shown by WatchHistoryObserver; otherwise
        // the media id is used with ContinueWatchingObserver. Both ids go through
        // Integer.parseInt, so a non-numeric id throws NumberFormatException.
        if (media.getTmdbId() != null) {
            if (activity.loader.hasHistory(Integer.parseInt(media.getTmdbId()))) {
                timber.log.Timber.d(media.getTmdbId());

                // The resume panel is made visible before the history LiveData delivers, and the
                // observer is tied to the activity's lifecycle.
                activity.binding.resumeLayout.setVisibility(android.view.View.VISIBLE);

                activity.loader.getHistory(Integer.parseInt(media.getTmdbId())).observe(activity, new WatchHistoryObserver(activity, media));
            } else {
                activity.binding.resumeLayout.setVisibility(android.view.View.GONE);
            }

        } else {
            if (activity.loader.hasHistory(Integer.parseInt(media.getId()))) {
                activity.binding.resumeLayout.setVisibility(android.view.View.VISIBLE);

                activity.loader.getHistory(Integer.parseInt(media.getId())).observe(activity, new ContinueWatchingObserver(activity, media));

            } else {
                activity.binding.resumeLayout.setVisibility(android.view.View.GONE);
            }
        }


        activity.binding.reportButton.setOnClickListener(new ReportClickListener(activity, media));

        activity.binding.shareButton.setOnClickListener(new ShareClickListener2(activity, media));

        activity.binding.shareText.setOnClickListener(new ShareClickListener(activity, media));

        activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(activity, media));

        activity.binding.favoriteButton.setOnClickListener(new WatchlistClickListener(activity, media));

        // The watchlist icon looks the anime up by its id, the key WatchlistClickListener saves it
        // under, in both branches.
        if (media.getTmdbId() != null) {

            if (CommonHelpers.isInWatchlistById(media, activity.loader)) {
                activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            } else {
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            }

        } else {
            if (CommonHelpers.isInWatchlistById(media, activity.loader)) {
                activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            } else {
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            }
        }

    }
}
