/*
 * Fills the movie details screen each time the observed Media arrives. It binds poster, title,
 * year, overview, genres, rating and views. It starts network requests on the io scheduler whose
 * results are posted to the view model's LiveData and rendered by further observers, and it
 * attaches click handlers to the screen's buttons. Each subscription is added to the view model's
 * CompositeDisposable, and failures go to MovieDetailErrorHandler. Once setup finishes, it marks
 * the activity loaded and hides the loader after a delay.
 */
package app.moviedetails.listeners;

import android.view.View;
import android.os.Handler;
import android.os.Looper;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.Genre;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.viewmodels.MovieDetailViewModel;

import androidx.lifecycle.Observer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.databinding.DetailScreenBindingBase;
import app.helpers.CommonHelpers;
import app.ui.callbacks.MovieDetailErrorHandler;
import app.util.ViewUtils;

public final class MediaDetailsObserver implements Observer {
    public final MovieDetailsActivity activity;

    public MediaDetailsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity = this.activity;
        Media media = (Media) obj;
        // The full movie detail request runs only when the activity's movie has a TMDB id.
        // Otherwise, the genre name later used for the player payload and playback history comes
        // from this media's genre field.
        if (activity.movie.getTmdbId() != null) {
            MovieDetailViewModel viewModel = activity.movieDetailViewModel;
            String id = String.valueOf(activity.movie.getTmdbId());
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
            MediaRepository2 repository = viewModel.mediaRepository;
            disposables.add(CommonHelpers.observeOnMain(repository.requestInterface.getMovieById(id, repository.settingsManager.getSettings().getApiToken()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(viewModel.movieDetailLiveData::postValue, new MovieDetailErrorHandler(viewModel)));
            activity.movieDetailViewModel.movieDetailLiveData.observe(activity, new MovieDetailObserver(activity));
        } else {
            activity.genreName = media.genre;
        }
        String posterPath = media.getPosterPath();
        ViewUtils.loadImage(activity, activity.binding.posterImage, posterPath);
        String title = media.getTitle();
        activity.binding.titleText.setText(title);
        String releaseDate = media.releaseDate;
        String genres = "";
        // Only a non-blank date is parsed as yyyy-MM-dd and reduced to its year, so 2021-05-14
        // shows 2021. A parse failure is logged and leaves the year text as it was, while a null
        // or blank date clears it.
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            try {
                Date date = dateFormat.parse(releaseDate);
                activity.binding.releaseYearText.setText(yearFormat.format(date));
            } catch (ParseException e) {
                timber.log.Timber.e("%s", Arrays.toString(e.getStackTrace()));
            }
        } else {
            activity.binding.releaseYearText.setText("");
        }
        String overview = media.overview;
        activity.binding.overviewText.setText(overview);
        List genreList = media.genres;
        // Non-null genres are joined with a comma and a space, so Action, null, Drama gives
        // Action, Drama; a null list leaves the text empty.
        if (genreList != null) {
            for (int i = 0; i < genreList.size(); i++) {
                if (genreList.get(i) != null) {
                    if (!genres.isEmpty()) {
                        genres = genres.concat(", ");
                    }
                    genres = genres.concat(((Genre) genreList.get(i)).getName());
                }
            }
        }
        activity.binding.genresText.setText(genres);
        activity.binding.backButton.setOnClickListener(new BackClickListener(activity));
        // The media id and TMDB id must be decimal integer strings, because Integer.parseInt
        // throws NumberFormatException otherwise and the rest of this setup is skipped.
        int mediaId = Integer.parseInt(media.getId());
        MovieDetailViewModel relatedViewModel = activity.movieDetailViewModel;
        io.reactivex.rxjava3.disposables.CompositeDisposable relatedDisposables = relatedViewModel.compositeDisposable;
        MediaRepository2 relatedRepository = relatedViewModel.mediaRepository;
        // Related titles are fetched with the TMDB API key from settings, while the detail and
        // credits requests use the settings API token.
        String apiKey = relatedViewModel.settingsManager.getSettings().tmdbApiKey;
        io.reactivex.rxjava3.core.Observable<EpisodeListResponse> relatedRequest = relatedRepository.apiInterface.getRelatedMovies(mediaId, apiKey);
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        io.reactivex.rxjava3.core.Observable relatedObservable = CommonHelpers.observeOnMain(relatedRequest.subscribeOn(scheduler));
        androidx.lifecycle.MutableLiveData<EpisodeListResponse> relatedLiveData = relatedViewModel.relatedLiveData;
        // Related results are written into relatedLiveData and drawn by RelatedMoviesObserver,
        // which is registered on the next line.
        relatedDisposables.add(relatedObservable.subscribe(CommonHelpers.liveDataSetter(relatedLiveData, relatedLiveData), new MovieDetailErrorHandler(relatedViewModel)));
        activity.movieDetailViewModel.relatedLiveData.observe(activity, new RelatedMoviesObserver(activity));
        int tmdbId = Integer.parseInt(media.getTmdbId());
        MovieDetailViewModel creditsViewModel = activity.movieDetailViewModel;
        io.reactivex.rxjava3.disposables.CompositeDisposable creditsDisposables = creditsViewModel.compositeDisposable;
        MediaRepository2 creditsRepository = creditsViewModel.mediaRepository;
        // The credits request reuses the same io scheduler, and its results go to creditsLiveData
        // for CastAdapterObserver.
        creditsDisposables.add(CommonHelpers.observeOnMain(creditsRepository.requestInterface.getCredits(tmdbId, creditsRepository.settingsManager.getSettings().getApiToken()).subscribeOn(scheduler)).subscribe(creditsViewModel.creditsLiveData::postValue, new MovieDetailErrorHandler(creditsViewModel)));
        activity.movieDetailViewModel.creditsLiveData.observe(activity, new CastAdapterObserver(activity));
        float voteAverage = media.voteAverage;
        // The vote average is halved for the rating bar, so 7.4 fills 3.7 stars, while the text
        // shows the raw 7.4.
        activity.binding.ratingBar.setRating(voteAverage / 2.0F);
        activity.binding.ratingText.setText(String.valueOf(voteAverage));
        String views = media.views;
        activity.binding.viewsText.setText("views: " + views);
        // Extras are loaded by TMDB id when the activity's movie has one, otherwise by the media's
        // own id.
        if (activity.movie.getTmdbId() != null) {
            activity.loadMediaExtras(media.getTmdbId());
        } else {
            activity.loadMediaExtras(media.getId());
        }
        // The premium badge and the watchlist icon below follow the activity's movie, not this
        // media object.
        if (activity.movie.premium == 1) {
            activity.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            activity.binding.premiumBadge.setVisibility(View.GONE);
        }
        activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(activity, media));
        DetailScreenBindingBase binding = activity.binding;
        ViewUtils.setupToolbar(activity, binding.toolbar, binding.appBar);
        activity.binding.downloadButton.setOnClickListener(new DownloadClickListener(activity, media));
        activity.binding.trailerButton.setOnClickListener(new PlayClickListener(activity, media));
        activity.binding.reportButton.setOnClickListener(new ReportClickListener(activity, media));
        activity.binding.shareButton.setOnClickListener(new ShareClickListener(activity, media));
        activity.binding.favoriteButton.setOnClickListener(new WatchlistClickListener(activity, media));
        if (CommonHelpers.isInWatchlist(activity.movie, activity.mediaRepository)) {
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        } else {
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }
        MediaRepository2 repository = activity.mediaRepository;
        int historyId = Integer.parseInt(media.getTmdbId());
        // The resume button appears only when local history holds an entry for this TMDB id, and
        // it then resumes through PlayClickListener2.
        if (repository.historyDao.hasHistory(historyId)) {
            activity.binding.resumeButton.setVisibility(View.VISIBLE);
            activity.binding.resumeButton.setOnClickListener(new PlayClickListener2(activity, media));
        } else {
            activity.binding.resumeButton.setVisibility(View.GONE);
        }
        activity.binding.playButton.setOnClickListener(new StreamClickListener(activity, media));
        activity.isLoaded = true;
        // The loader is hidden 1500 ms later on the main thread, after isLoaded has already been
        // set.
        new Handler(Looper.getMainLooper()).postDelayed(new HideLoaderRunnable(activity), 1500L);
    }
}
