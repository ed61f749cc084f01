/*
 * Gives the list screen's root, logo, empty-results layout, progress bar, recycler, scroll view
 * and toolbar as public final fields of a data binding. Each field is assigned once in the
 * constructor and stays fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the list screen xml.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ImageView logoImage;
    public final LinearLayout noMoviesLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * Every parameter has a distinct view type and none is a subtype of another, so swapping two
     * arguments fails to compile rather than wiring the wrong view.
     */
    public ListScreenBinding(Object bindingComponent, View itemView, int localFieldCount,
                                AppBarLayout appBar,
                                ConstraintLayout root,
                                ImageView logoImage,
                                LinearLayout noMoviesLayout,
                                ProgressBar progressBar,
                                RecyclerView recyclerView,
                                NestedScrollView scrollView,
                                Toolbar toolbar) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its per-field
        // observer slots. The implementations shown pass 0.
        super(bindingComponent,  itemView, localFieldCount);

        this.root = root;
        this.logoImage = logoImage;
        this.noMoviesLayout = noMoviesLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

}
