/*
 * Holds the main screen's views as public final fields of a data binding, set once in the
 * constructor from views supplied by MainScreenBindingImpl. Besides one field per layout view, a
 * second group of fields points at the very same objects under other names. The two groups
 * therefore always refer to identical views, and anything done through one is seen through the
 * other.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

public abstract class MainScreenBinding2 extends ViewDataBinding {

    public final ConstraintLayout root;
    public final RelativeLayout filterLayout;
    public final CircleIndicator2 indicator;
    public final LinearLayout linearWatch;
    public final TextView linearWatchText;
    public final ImageView linearWatchImage;
    public final ImageView linearWatchImage2;
    public final LinearLayout noMoviesLayout;
    public final TextView noResultsText;
    public final SmartMaterialSpinner planetsSpinner;
    /**
     * Typed as a LinearLayout, so no ProgressBar methods are available through this field.
     */
    public final LinearLayout progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView featuredRecycler;
    public final RecyclerView latestRecycler;
    public final RecyclerView mostWatchedRecycler;
    public final NestedScrollView scrollView;
    public final TextView selectedGenreText;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView genreSelectText;

    /** The same views under the names the streaming tab's observers and listeners use. */
    public final RecyclerView mediaRecyclerView, streamingRecyclerView, genreResultsRecyclerView;
    public final SmartMaterialSpinner genresSpinner;
    /**
     * genresLayout and genresSpinner are both the planetsSpinner object. genreResultsLayout is
     * filterLayout and emptyGenres is noMoviesLayout, all held here as plain View.
     */
    public final View genresLayout, genreResultsLayout, emptyGenres;
    public final TextView selectedGenre, noResults;
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Four RecyclerView parameters sit in a row, and several TextView and LinearLayout parameters
     * share a type too. A swapped pair still compiles and silently binds the wrong view, so
     * MainScreenBindingImpl must pass them in exactly this order.
     */
    public MainScreenBinding2(Object bindingComponent, View itemView, int localFieldCount,
            AppBarLayout appBar, ConstraintLayout root,
            RelativeLayout filterLayout, CircleIndicator2 indicator, LinearLayout linearWatch, TextView linearWatchText, ImageView linearWatchImage, ImageView linearWatchImage2, ImageView logoImageTop, CoordinatorLayout mainContent,
            LinearLayout noMoviesLayout, TextView noResultsText, SmartMaterialSpinner planetsSpinner, LinearLayout progressBar,
            RecyclerView recyclerView, RecyclerView featuredRecycler, RecyclerView latestRecycler, RecyclerView mostWatchedRecycler,
            NestedScrollView scrollView, TextView selectedGenreText,
            SwipeRefreshLayout swipeRefresh, TextView genreSelectText, Toolbar toolbar) {
        super(bindingComponent, itemView, localFieldCount);
        this.root = root;
        this.filterLayout = filterLayout;
        this.indicator = indicator;
        this.linearWatch = linearWatch;
        this.linearWatchText = linearWatchText;
        this.linearWatchImage = linearWatchImage;
        this.linearWatchImage2 = linearWatchImage2;
        this.noMoviesLayout = noMoviesLayout;
        this.noResultsText = noResultsText;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.featuredRecycler = featuredRecycler;
        this.latestRecycler = latestRecycler;
        this.mostWatchedRecycler = mostWatchedRecycler;
        this.scrollView = scrollView;
        this.selectedGenreText = selectedGenreText;
        this.swipeRefresh = swipeRefresh;
        this.genreSelectText = genreSelectText;
        // mediaRecyclerView is the most-watched list, streamingRecyclerView the latest list and
        // genreResultsRecyclerView the general recyclerView. With MainScreenBindingImpl these come
        // from rv_most_watched_streamning, rv_latest_streaming and recyclerView respectively.
        this.mediaRecyclerView = mostWatchedRecycler;
        this.streamingRecyclerView = latestRecycler;
        this.genreResultsRecyclerView = recyclerView;
        this.genresSpinner = planetsSpinner;
        // The spinner is assigned twice, once as genresSpinner and once as the View genresLayout,
        // so hiding genresLayout hides the spinner itself.
        this.genresLayout = planetsSpinner;
        this.genreResultsLayout = filterLayout;
        this.emptyGenres = noMoviesLayout;
        this.selectedGenre = selectedGenreText;
        this.noResults = noResultsText;
        // The aliases are copied from the constructor parameters, not from the fields above. Both
        // hold the same references, so the order among these assignments does not matter.
        this.swipeContainer = swipeRefresh;
    }

}
