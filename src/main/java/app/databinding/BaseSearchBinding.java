/*
 * Abstract base for the search screen binding, holding the search field, clear button, progress
 * bar, the result and suggestion lists with their sections, and the empty-results layout.
 * SearchBinding builds it from mapped views and supplies them in this constructor's parameter
 * order. Each view is stored under its own name, and the clear button and root frame are also
 * stored under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSearchBinding extends ViewDataBinding {
    public final ImageButton btClear;
    public final FrameLayout flContainer;
    public final EditText etSearch;
    public final LinearLayout linearMovies;
    public final LinearLayout linearSuggested;
    public final LinearLayout noResults;
    public final ProgressBar progressBar;
    public final RecyclerView rvSearch;
    public final RecyclerView rvSuggested;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    // Names the callers use for the clear button and the root container.
    public final ImageButton btnClear;
    public final FrameLayout searchContainer;
    /**
     * Arguments are matched by position, so a subclass that swaps two views of the same type still
     * compiles but wires the wrong view; movietitle and searchLayout are accepted but not stored.
     */
    public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton btClear, FrameLayout flContainer, EditText etSearch
            , LinearLayout linearMovies, LinearLayout linearSuggested, TextView movietitle
            , LinearLayout noResults, ProgressBar progressBar, RecyclerView rvSearch
            , RecyclerView rvSuggested, NestedScrollView scrollView, LinearLayout searchLayout
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClear = btClear;
        this.flContainer = flContainer;
        this.etSearch = etSearch;
        this.linearMovies = linearMovies;
        this.linearSuggested = linearSuggested;
        this.noResults = noResults;
        this.progressBar = progressBar;
        this.rvSearch = rvSearch;
        this.rvSuggested = rvSuggested;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        // btnClear and searchContainer hold the same objects as btClear and flContainer, so state
        // set through either name of a pair is shared.
        this.btnClear = btClear;
        this.searchContainer = flContainer;
    }
}
