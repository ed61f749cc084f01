/*
 * Holds the movie and series detail screen's views as public final fields of a data binding,
 * assigned once in the constructor from views supplied by MovieDetailBindingImpl.
 * castRecyclerView, recyclerView, toolbarTitle, resumeTitle, viewsCount and resumeButton refer to
 * objects already held under another field. A change made through either name affects the one
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MovieDetailBinding extends ViewDataBinding {

    public final Button playTrailerButton;
    public final FrameLayout adViewContainer;
    public final ImageView addToFavorite;
    public final AppBarLayout appBar;
    public final BannerView appodealBanner;
    public final ImageView backButton;
    public final LinearLayout bannerContainer;
    /**
     * The ConstraintLayout from slot 0 of the mapped views. MovieDetailBindingImpl clears its tag
     * right after construction.
     */
    public final ConstraintLayout root;
    public final ImageView moviePoster;
    /**
     * genres, releaseDate and season are TextViews that MovieDetailBindingImpl fills from the
     * mgenres, mrelease and mseason ids.
     */
    public final TextView genres;
    public final TextView releaseDate;
    public final TextView season;
    public final SmartMaterialSpinner planetsSpinner;
    /**
     * Typed as LinearLayout: callers can show or hide it but have no ProgressBar API on it.
     */
    public final LinearLayout progressBar;
    public final RatingBar ratingBar;
    /**
     * castRecycler comes from recycler_view_cast_movie_detail, and episodesRecycler from
     * recycler_view_episodes.
     */
    public final RecyclerView castRecycler;
    public final RecyclerView episodesRecycler;
    public final ImageView reportIcon;
    public final RelativeLayout resumePlay;
    public final TextView resumePlayTitle;
    public final NestedScrollView scrollView;
    public final TextView serieName;
    public final TextView serieOverview;
    public final TextView serieTitle;
    public final ImageView shareIcon;
    public final Toolbar toolbar;
    public final TextView viewMovieRating;
    public final TextView viewMovieViews;
    // Names the series screen code uses for views above (same views).
    public final RecyclerView castRecyclerView, recyclerView;
    /**
     * toolbarTitle is the serieName view, resumeTitle is resumePlayTitle and viewsCount is
     * viewMovieViews.
     */
    public final TextView toolbarTitle, resumeTitle, viewsCount;
    /**
     * resumeButton is the resumePlay RelativeLayout, so a click listener set through either field
     * replaces the one on that same view.
     */
    public final RelativeLayout resumeButton;

    /**
     * Thirty views arrive by position and many share a type; for example, genres, releaseDate and
     * season are three TextViews in a row. Swapping two of them still compiles but wires the wrong
     * view, so MovieDetailBindingImpl must follow this order exactly.
     */
    public MovieDetailBinding(Object bindingComponent, View itemView, int localFieldCount,
                                 Button playTrailerButton,
                                 LinearLayout trailerLayout,
                                 FrameLayout adViewContainer,
                                 ImageView addToFavorite,
                                 AppBarLayout appBar,
                                 BannerView appodealBanner,
                                 ImageView backButton,
                                 LinearLayout bannerContainer,
                                 ConstraintLayout root,
                                 ImageView moviePoster,
                                 TextView genres,
                                 TextView releaseDate,
                                 TextView season,
                                 SmartMaterialSpinner planetsSpinner,
                                 LinearLayout progressBar,
                                 RatingBar ratingBar,
                                 RecyclerView castRecycler,
                                 RecyclerView episodesRecycler,
                                 ImageView reportIcon,
                                 RelativeLayout resumePlay,
                                 TextView resumePlayTitle,
                                 NestedScrollView scrollView,
                                 CoordinatorLayout serieCoordinator,
                                 TextView serieName,
                                 TextView serieOverview,
                                 TextView serieTitle,
                                 ImageView shareIcon,
                                 Toolbar toolbar,
                                 TextView viewMovieRating,
                                 TextView viewMovieViews) {
        super(bindingComponent, itemView, localFieldCount);
        this.playTrailerButton = playTrailerButton;
        this.adViewContainer = adViewContainer;
        this.addToFavorite = addToFavorite;
        this.appBar = appBar;
        this.appodealBanner = appodealBanner;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.root = root;
        this.moviePoster = moviePoster;
        this.genres = genres;
        this.releaseDate = releaseDate;
        this.season = season;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.castRecycler = castRecycler;
        this.episodesRecycler = episodesRecycler;
        this.reportIcon = reportIcon;
        this.resumePlay = resumePlay;
        this.resumePlayTitle = resumePlayTitle;
        this.scrollView = scrollView;
        this.serieName = serieName;
        this.serieOverview = serieOverview;
        this.serieTitle = serieTitle;
        this.shareIcon = shareIcon;
        this.toolbar = toolbar;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
        // The aliases are assigned from the same parameters as the fields above. castRecyclerView
        // is therefore castRecycler, and recyclerView is the episodes list, not a general one.
        this.castRecyclerView = castRecycler;
        this.recyclerView = episodesRecycler;
        this.toolbarTitle = serieName;
        this.resumeTitle = resumePlayTitle;
        this.viewsCount = viewMovieViews;
        this.resumeButton = resumePlay;
    }

}
