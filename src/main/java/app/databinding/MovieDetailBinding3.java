/*
 * Abstract binding for a title detail screen that holds final references to its poster, text
 * fields, rating, spinner, episode list, ad containers and toolbar, all assigned once in the
 * constructor. Besides the primary fields, it sets a second group that points at the same views
 * under other names, so code written against either group reaches one view tree. A subclass must
 * pass thirty views in the constructor's exact parameter order, where several neighbouring
 * parameters share a type.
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

public abstract class MovieDetailBinding3 extends ViewDataBinding {
    public final Button playTrailerButton;
    public final FrameLayout adViewContainer;
    public final ImageView addToFavorite;
    public final BannerView appodealBannerView;
    public final ImageView backButton;
    public final LinearLayout bannerContainer;
    public final ConstraintLayout rootLayout;
    public final ImageView moviePoster;
    public final TextView genres;
    public final TextView release;
    public final TextView season;
    public final SmartMaterialSpinner planetsSpinner;
    public final LinearLayout progressBar;
    public final RatingBar ratingBar;
    public final RecyclerView episodesRecycler;
    public final ImageView reportButton;
    public final RelativeLayout resumePlayLayout;
    public final TextView resumePlayTitle;
    public final NestedScrollView scrollView;
    public final TextView serieName;
    public final TextView serieOverview;
    public final TextView serieTitle;
    public final ImageView shareIcon;
    public final Toolbar toolbar;
    public final TextView movieRating;
    public final TextView movieViews;
    // Names the anime screen code uses for views above (same views).
    public final ImageView favoriteButton, imagePoster, shareButton, shareText;
    /**
     * Each of these aliases one primary TextView: toolbarTitle is serieName, textTitle is
     * serieTitle, textSeasons is season, textReleaseDate is release, textOverview is
     * serieOverview, textRating is movieRating, textGenres is genres and textViews is movieViews.
     */
    public final TextView toolbarTitle, textTitle, textSeasons, textReleaseDate, textOverview, textRating, textGenres, textViews;
    /**
     * Both resumeLayout and resumePlay refer to resumePlayLayout.
     */
    public final RelativeLayout resumeLayout, resumePlay;
    /**
     * seasonsSpinner is planetsSpinner and, below, recyclerView is episodesRecycler.
     */
    public final SmartMaterialSpinner seasonsSpinner;
    public final RecyclerView recyclerView;

    public MovieDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button playTrailerButton, LinearLayout trailerLayout, FrameLayout adViewContainer
        , ImageView addToFavorite, AppBarLayout appBarLayout, BannerView appodealBannerView
        , ImageView backButton, LinearLayout bannerContainer, ConstraintLayout rootLayout
        , ImageView moviePoster, TextView genres, TextView release, TextView season
        , SmartMaterialSpinner planetsSpinner, LinearLayout progressBar, RatingBar ratingBar
        , RecyclerView castRecycler, RecyclerView episodesRecycler, ImageView reportButton
        , RelativeLayout resumePlayLayout, TextView resumePlayTitle, NestedScrollView scrollView
        , CoordinatorLayout serieCoordinator, TextView serieName, TextView serieOverview
        , TextView serieTitle, ImageView shareIcon, Toolbar toolbar, TextView movieRating
        , TextView movieViews) {
        // This runs before any field here is assigned. The final view fields below are each set
        // once and cannot change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.playTrailerButton = playTrailerButton;
        this.adViewContainer = adViewContainer;
        this.addToFavorite = addToFavorite;
        this.appodealBannerView = appodealBannerView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.rootLayout = rootLayout;
        this.moviePoster = moviePoster;
        this.genres = genres;
        this.release = release;
        this.season = season;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.episodesRecycler = episodesRecycler;
        this.reportButton = reportButton;
        this.resumePlayLayout = resumePlayLayout;
        this.resumePlayTitle = resumePlayTitle;
        this.scrollView = scrollView;
        this.serieName = serieName;
        this.serieOverview = serieOverview;
        this.serieTitle = serieTitle;
        this.shareIcon = shareIcon;
        this.toolbar = toolbar;
        this.movieRating = movieRating;
        this.movieViews = movieViews;
        // Alias fields are filled from the same constructor arguments, not from the primary
        // fields, so the order of these two blocks does not matter.
        this.favoriteButton = addToFavorite;
        this.imagePoster = moviePoster;
        // Chained assignment: shareText gets shareIcon first and shareButton gets the same
        // reference, so both final fields are set exactly once.
        this.shareButton = this.shareText = shareIcon;
        this.toolbarTitle = serieName;
        this.textTitle = serieTitle;
        this.textSeasons = season;
        this.textReleaseDate = release;
        this.textOverview = serieOverview;
        this.textRating = movieRating;
        this.textGenres = genres;
        this.textViews = movieViews;
        // Same chained form: both fields end up referring to resumePlayLayout.
        this.resumeLayout = this.resumePlay = resumePlayLayout;
        this.seasonsSpinner = planetsSpinner;
        this.recyclerView = episodesRecycler;
    }
}
