/*
 * Gives the views of a player screen layout fixed, final names, all set once in the constructor
 * from arguments PlayerScreenBindingImpl supplies in a fixed order. Most views are stored first
 * under the @NonNull fields and then again under a second set of alias fields, so code written
 * against either name works on the same object. Field and parameter names often differ, so the
 * constructor's assignments, not the field name, show which view a field holds.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.galribex.ui.player.views.TubiExoPlayerView;

abstract public class PlayerScreenBinding extends ViewDataBinding {
  /**
   * buttonBack holds the Button passed as backFromWifi, which PlayerScreenBindingImpl takes from
   * bindings[11], the slot its table maps from R.id.back_from_wifi.
   */
  @NonNull
  public final Button buttonBack;

  /**
   * The seven ImageView fields from imageForward to imagePip are filled from closeEpisode,
   * closeMediaEnded, closeMoviesList, closeQualities, closeSeriesList, closeStreaming and
   * closeSubstitle, in that order.
   */
  @NonNull
  public final ImageView imageForward;

  @NonNull
  public final ImageView imageRewind;

  @NonNull
  public final ImageView imageSettings;

  @NonNull
  public final ImageView imageFullscreen;

  @NonNull
  public final ImageView imageCaptions;

  @NonNull
  public final ImageView imageQuality;

  @NonNull
  public final ImageView imagePip;

  /**
   * textTimeCurrent, textTimeTotal and textLabelNext hold the views passed as cuepointIndictor,
   * currentSelectedSeasons and currentStreamingGenre; the aliases upNextCountdown, upNextIn,
   * seasonName and selectedGenre reach the same three views.
   */
  @NonNull
  public final TextView textTimeCurrent;

  @NonNull
  public final TextView textTimeTotal;

  @NonNull
  public final TextView textLabelNext;

  @NonNull
  public final RelativeLayout layoutPlayerControls;

  /**
   * The eight FrameLayout fields from frameSubtitles to frameAdsRemaining pair, in declaration
   * order, with the eight frame parameters in listing order; for example, frameSubtitles gets
   * frameLayoutAdsRemaining and frameAdsRemaining gets framlayoutMediaEnded.
   */
  @NonNull
  public final FrameLayout frameSubtitles;

  @NonNull
  public final FrameLayout frameQualities;

  @NonNull
  public final FrameLayout frameEpisodes;

  @NonNull
  public final FrameLayout frameMovies;

  @NonNull
  public final FrameLayout frameSeries;

  @NonNull
  public final FrameLayout frameSeasons;

  @NonNull
  public final FrameLayout frameStreaming;

  @NonNull
  public final FrameLayout frameAdsRemaining;

  @NonNull
  public final RelativeLayout layoutRelated;

  @NonNull
  public final ImageView imageNextCover;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * frameMediaEnded holds the view passed as mainNavHostFragment; the view passed as
   * framlayoutMediaEnded goes to frameAdsRemaining and five alias fields instead.
   */
  @NonNull
  public final FrameLayout frameMediaEnded;

  @NonNull
  public final RelativeLayout layoutNextPlay;

  /**
   * The four spinner fields, spinnerSeasons, spinnerGenre, spinnerMovies and spinnerSeries, hold
   * moviesListSpinner, planetsSpinner, seriesListSpinner and spinnerMediaStreaming; the first
   * three are aliased again as genresSpinner, seasonSpinner and genreSpinner.
   */
  @NonNull
  public final SmartMaterialSpinner spinnerSeasons;

  @NonNull
  public final ImageView imageEpisodeThumb;

  @NonNull
  public final FrameLayout frameNextPlay;

  @NonNull
  public final SmartMaterialSpinner spinnerGenre;

  /**
   * layoutRating is a LinearLayout and holds the parameter named progressBar, the same view the
   * alias loaderView exposes.
   */
  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Six RecyclerView fields: recyclerEpisodes holds recyclerViewEpisodes, recyclerSubtitles holds
   * recyclerViewStreaming, recyclerQualities holds rvFeatured, recyclerFeatured holds rvQualites,
   * recyclerStreaming holds rvSeriesFeatured and recyclerSeries holds rvSubstitles.
   */
  @NonNull
  public final RecyclerView recyclerEpisodes;

  @NonNull
  public final RecyclerView recyclerSubtitles;

  @NonNull
  public final RecyclerView recyclerQualities;

  @NonNull
  public final RecyclerView recyclerFeatured;

  @NonNull
  public final RecyclerView recyclerStreaming;

  @NonNull
  public final RecyclerView recyclerSeries;

  @NonNull
  public final RelativeLayout layoutSeriesFilter;

  @NonNull
  public final SmartMaterialSpinner spinnerMovies;

  @NonNull
  public final SmartMaterialSpinner spinnerSeries;

  @NonNull
  public final TextView textOverview;

  @NonNull
  public final TextView textVideoNextName;

  @NonNull
  public final TextView textReleaseDate;

  @NonNull
  public final TextView textVideoRelease;

  @NonNull
  public final TextView textRatingLabel;

  /**
   * playerView is the TubiExoPlayerView passed as tubitvPlayer, read from slot 5 of the bindings
   * array.
   */
  @NonNull
  public final TubiExoPlayerView playerView;

  /**
   * frameAdsOverlay and frameCuepoint hold the views passed as viewMediaError and
   * viewMediaIsPremuim.
   */
  @NonNull
  public final FrameLayout frameAdsOverlay;

  @NonNull
  public final FrameLayout frameCuepoint;

  /**
   * textSelectedGenre holds viewMovieRating, the same TextView the aliases nextMediaRatingText and
   * voteAverage reach.
   */
  @NonNull
  public final TextView textSelectedGenre;

  /**
   * textSeriesGenre, textSeasonName and textRatingLabel keep their parameter names; they are the
   * three views PlayerScreenBindingImpl rewrites in executeBindings.
   */
  @NonNull
  public final TextView textSeriesGenre;

  @NonNull
  public final TextView textSeasonName;

  /**
   * frameWebviewWrapper holds viewStatus, which the aliases overlayPanel and cancelTimer also
   * hold.
   */
  @NonNull
  public final FrameLayout frameWebviewWrapper;

  @NonNull
  public final TextView textSeasonSelected;

  @NonNull
  public final TextView textSeriesSelected;

  /**
   * webviewVpaid holds vpaidWebview; webviewPlayer below keeps its parameter's name.
   */
  @NonNull
  public final WebView webviewVpaid;

  @NonNull
  public final WebView webviewPlayer;

  @NonNull
  public final FrameLayout frameWifiWarning;

  // The same views under the names the player's listeners use.
  public final SmartMaterialSpinner genreSpinner;
  /**
   * genresSpinner and genreSpinner differ by one letter and hold different spinners,
   * moviesListSpinner and seriesListSpinner.
   */
  public final SmartMaterialSpinner genresSpinner;
  public final SmartMaterialSpinner seasonSpinner;
  public final RecyclerView recyclerViewLinks;
  public final RecyclerView recyclerViewSubtitles;
  public final RecyclerView sourcesRecyclerView;
  public final RecyclerView episodesRecyclerView;
  /**
   * The field recyclerViewEpisodes shares its name with a constructor parameter; it and
   * episodesRecyclerView both end up with that parameter's view, the one recyclerEpisodes holds.
   */
  public final RecyclerView recyclerViewEpisodes;
  /**
   * Despite the generic name, recyclerView holds rvSeriesFeatured, the same view as
   * recyclerStreaming.
   */
  public final RecyclerView recyclerView;
  public final RecyclerView recyclerViewSeasonList;
  public final RecyclerView recyclerViewHorizontal;
  public final TextView genreTitle;
  public final TextView genreNameText;
  public final TextView selectedGenre;
  public final TextView seasonName;
  /**
   * upNextLayout, nextUpLayout, nextTimer, cancelTimerView and overlayLayout all hold
   * framlayoutMediaEnded, so a visibility or listener change through any of them affects the
   * others and frameAdsRemaining.
   */
  public final FrameLayout upNextLayout;
  public final FrameLayout nextUpLayout;
  public final FrameLayout nextTimer;
  public final FrameLayout cancelTimerView;
  public final FrameLayout overlayLayout;
  public final FrameLayout upNextContainer;
  public final FrameLayout nextPrev;
  public final FrameLayout overlayPanel;
  public final FrameLayout cancelTimer;
  public final TextView upNextCountdown;
  public final TextView upNextIn;
  public final TextView nextMediaInfo;
  public final TextView seasonsNumber;
  public final RatingBar nextMediaRating;
  public final TextView nextMediaRatingText;
  public final TextView voteAverage;
  public final TextView nextMediaOverview;
  public final TextView overview;
  public final ImageView nextMediaBackdrop;
  public final ImageView nextBackdrop;
  public final ImageView nextMediaThumbnail;
  public final ImageView nextCover;
  public final TextView nextMediaTitle;
  public final TextView epName;
  public final TextView nextMediaGenre;
  public final TextView episodeInfo;
  public final FrameLayout layoutPanel;
  public final FrameLayout posterLayout;
  public final FrameLayout hideView;
  public final FrameLayout dismissiblePanel;
  public final FrameLayout hideOverlayView;
  public final FrameLayout hideIconView;
  public final RelativeLayout controlButton;
  public final RelativeLayout optionButton;
  public final Button playButton;
  public final FrameLayout serversLayout;
  public final FrameLayout linksList;
  public final LinearLayout loaderView;
  public final FrameLayout relatedLayout;

  /**
   * Inside this constructor, a parameter shadows any field of the same name, such as
   * frameQualities, ratingBar, webviewPlayer or recyclerViewEpisodes, so an unqualified name on
   * the right of an assignment means the parameter and this. means the field.
   */
  public PlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backFromWifi, Button backIsPremuim, ImageView closeEpisode, ImageView closeErrorMedia,
      ImageView closeMediaEnded, ImageView closeMoviesList, ImageView closePremuim,
      ImageView closeQualities, ImageView closeSeriesList, ImageView closeStreaming,
      ImageView closeSubstitle, CoordinatorLayout coordinator, TextView cuepointIndictor,
      TextView currentSelectedSeasons, TextView currentStreamingGenre, RelativeLayout filterBtn,
      FrameLayout frameLayoutAdsRemaining, FrameLayout frameLayoutMoviesList,
      FrameLayout frameLayoutSeasons, FrameLayout frameLayoutSeriesList,
      FrameLayout frameLayoutStreaming, FrameLayout frameQualities, FrameLayout frameSubstitles,
      FrameLayout framlayoutMediaEnded, RelativeLayout genreStreamRelative,
      ImageView imageViewMovieNext, ImageView infoTrailer, LinearLayout leftInfo,
      FrameLayout mainNavHostFragment, ImageView mediaErrorCover, ImageView mediaErrorReload,
      ImageView movieImage, RelativeLayout movieListBtn, SmartMaterialSpinner moviesListSpinner,
      ImageView nextCoverMedia, FrameLayout nextPlayLayout, LinearLayout noResults,
      LinearLayout noResultsSeries, SmartMaterialSpinner planetsSpinner, LinearLayout progressBar,
      NestedScrollView qualitiesScroll, RatingBar ratingBar, RecyclerView recyclerViewEpisodes,
      RecyclerView recyclerViewStreaming, RecyclerView rvFeatured, RecyclerView rvQualites,
      RecyclerView rvSeriesFeatured, RecyclerView rvSubstitles, NestedScrollView scrollView,
      RelativeLayout serieListBtn, SmartMaterialSpinner seriesListSpinner,
      SmartMaterialSpinner spinnerMediaStreaming, NestedScrollView substitleScroll,
      TextView textOverviewLabel, TextView textViewVideoNextName,
      TextView textViewVideoNextReleaseDate, TextView textViewVideoRelease,
      TextView textRatingLabel, Guideline tubiTvControllerGuidelineBottom,
      Guideline tubiTvControllerGuidelineLeft, Guideline tubiTvControllerGuidelineRight,
      Guideline tubiTvControllerGuidelineSeekLeft,
      Guideline tubiTvControllerGuidelineSeekRight, TubiExoPlayerView tubitvPlayer,
      FrameLayout viewMediaError, Button viewMediaErrorPlayEmbed,
      FrameLayout viewMediaIsPremuim, TextView viewMovieRating, TextView textSeriesGenre,
      TextView textSeasonName, Button viewStartWatching, FrameLayout viewStatus,
      TextView viewTextGenreNameSelected, TextView viewTextMovieListGenreName,
      TextView viewTextSerieGenreNameSelected, TextView viewTextSerieListGenreName,
      WebView vpaidWebview, WebView webviewPlayer, FrameLayout wifiLayoutWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull fields are filled in declaration order; swapping two parameters of the same
    // type here still compiles but binds the wrong view.
    this.buttonBack = backFromWifi;
    this.imageForward = closeEpisode;
    this.imageRewind = closeMediaEnded;
    this.imageSettings = closeMoviesList;
    this.imageFullscreen = closeQualities;
    this.imageCaptions = closeSeriesList;
    this.imageQuality = closeStreaming;
    this.imagePip = closeSubstitle;
    this.textTimeCurrent = cuepointIndictor;
    this.textTimeTotal = currentSelectedSeasons;
    this.textLabelNext = currentStreamingGenre;
    this.layoutPlayerControls = filterBtn;
    this.frameSubtitles = frameLayoutAdsRemaining;
    this.frameQualities = frameLayoutMoviesList;
    this.frameEpisodes = frameLayoutSeasons;
    this.frameMovies = frameLayoutSeriesList;
    this.frameSeries = frameLayoutStreaming;
    // frameQualities on the right is the parameter, so frameSeasons receives the view passed as
    // frameQualities, whereas the field frameQualities was given frameLayoutMoviesList above.
    this.frameSeasons = frameQualities;
    this.frameStreaming = frameSubstitles;
    this.frameAdsRemaining = framlayoutMediaEnded;
    this.layoutRelated = genreStreamRelative;
    this.imageNextCover = imageViewMovieNext;
    this.layoutInfo = leftInfo;
    this.frameMediaEnded = mainNavHostFragment;
    this.layoutNextPlay = movieListBtn;
    this.spinnerSeasons = moviesListSpinner;
    this.imageEpisodeThumb = nextCoverMedia;
    this.frameNextPlay = nextPlayLayout;
    this.spinnerGenre = planetsSpinner;
    // The parameter progressBar is a LinearLayout, not a ProgressBar, which is why it fits
    // layoutRating.
    this.layoutRating = progressBar;
    this.ratingBar = ratingBar;
    this.recyclerEpisodes = recyclerViewEpisodes;
    this.recyclerSubtitles = recyclerViewStreaming;
    this.recyclerQualities = rvFeatured;
    this.recyclerFeatured = rvQualites;
    this.recyclerStreaming = rvSeriesFeatured;
    this.recyclerSeries = rvSubstitles;
    this.layoutSeriesFilter = serieListBtn;
    this.spinnerMovies = seriesListSpinner;
    this.spinnerSeries = spinnerMediaStreaming;
    this.textOverview = textOverviewLabel;
    this.textVideoNextName = textViewVideoNextName;
    this.textReleaseDate = textViewVideoNextReleaseDate;
    this.textVideoRelease = textViewVideoRelease;
    this.textRatingLabel = textRatingLabel;
    // The player view is stored once here and has no alias.
    this.playerView = tubitvPlayer;
    this.frameAdsOverlay = viewMediaError;
    this.frameCuepoint = viewMediaIsPremuim;
    this.textSelectedGenre = viewMovieRating;
    this.textSeriesGenre = textSeriesGenre;
    this.textSeasonName = textSeasonName;
    this.frameWebviewWrapper = viewStatus;
    this.textSeasonSelected = viewTextMovieListGenreName;
    this.textSeriesSelected = viewTextSerieListGenreName;
    this.webviewVpaid = vpaidWebview;
    this.webviewPlayer = webviewPlayer;
    this.frameWifiWarning = wifiLayoutWarning;
    // The series of a genre (MediaAdapter's rows) and the movies of a genre (PlayerMediaAdapter's).
    this.genreSpinner = seriesListSpinner;
    this.genresSpinner = moviesListSpinner;
    // seasonSpinner takes planetsSpinner, the view spinnerGenre also holds.
    this.seasonSpinner = planetsSpinner;
    this.recyclerViewLinks = rvQualites;
    // recyclerViewSubtitles and sourcesRecyclerView both take rvSubstitles, the view
    // recyclerSeries holds, so an adapter set through one replaces any adapter set through the
    // others.
    this.recyclerViewSubtitles = rvSubstitles;
    this.sourcesRecyclerView = rvSubstitles;
    this.episodesRecyclerView = recyclerViewEpisodes;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
    this.recyclerView = rvSeriesFeatured;
    this.recyclerViewSeasonList = rvFeatured;
    this.recyclerViewHorizontal = recyclerViewStreaming;
    this.genreTitle = viewTextSerieListGenreName;
    this.genreNameText = viewTextMovieListGenreName;
    this.selectedGenre = currentStreamingGenre;
    this.seasonName = currentSelectedSeasons;
    this.upNextLayout = framlayoutMediaEnded;
    this.nextUpLayout = framlayoutMediaEnded;
    this.nextTimer = framlayoutMediaEnded;
    this.cancelTimerView = framlayoutMediaEnded;
    this.overlayLayout = framlayoutMediaEnded;
    this.upNextContainer = nextPlayLayout;
    this.nextPrev = nextPlayLayout;
    this.overlayPanel = viewStatus;
    this.cancelTimer = viewStatus;
    this.upNextCountdown = cuepointIndictor;
    this.upNextIn = cuepointIndictor;
    this.nextMediaInfo = textViewVideoNextReleaseDate;
    this.seasonsNumber = textViewVideoNextReleaseDate;
    // nextMediaRating is the only RatingBar alias; it and ratingBar are one view.
    this.nextMediaRating = ratingBar;
    this.nextMediaRatingText = viewMovieRating;
    this.voteAverage = viewMovieRating;
    this.nextMediaOverview = textOverviewLabel;
    this.overview = textOverviewLabel;
    this.nextMediaBackdrop = nextCoverMedia;
    this.nextBackdrop = nextCoverMedia;
    this.nextMediaThumbnail = imageViewMovieNext;
    this.nextCover = imageViewMovieNext;
    this.nextMediaTitle = textViewVideoNextName;
    this.epName = textViewVideoNextName;
    this.nextMediaGenre = textViewVideoRelease;
    this.episodeInfo = textViewVideoRelease;
    // layoutPanel, serversLayout and linksList all take the frameQualities parameter, which puts
    // four fields, frameSeasons included, on one FrameLayout.
    this.layoutPanel = frameQualities;
    this.posterLayout = frameSubstitles;
    this.hideView = frameLayoutMoviesList;
    this.dismissiblePanel = frameLayoutSeriesList;
    this.hideOverlayView = frameLayoutSeasons;
    this.hideIconView = frameLayoutStreaming;
    this.controlButton = movieListBtn;
    this.optionButton = serieListBtn;
    this.playButton = viewStartWatching;
    this.serversLayout = frameQualities;
    this.linksList = frameQualities;
    // loaderView receives the LinearLayout parameter progressBar, the same view as layoutRating.
    this.loaderView = progressBar;
    // relatedLayout is the third field on frameLayoutSeriesList, after frameMovies and
    // dismissiblePanel.
    this.relatedLayout = frameLayoutSeriesList;
  }
}
