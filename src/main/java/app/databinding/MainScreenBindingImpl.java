/*
 * Builds the main screen binding from an inflated layout. The public constructor has mapBindings
 * gather 23 views: the root at index 0 and the 22 ids in viewIdMap at indices 1 to 22. The private
 * constructor casts each slot to its view type and passes them in MainScreenBinding2's parameter
 * order. It then tags the view with this binding and raises the dirty flag. executeBindings only
 * clears the flag, since no variable or observed field is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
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

import anime9.com.R;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

public class MainScreenBindingImpl extends MainScreenBinding2 {

    /**
     * Starts at -1L until the constructor sets it to 1L. executeBindings() clears it to 0, and hasPendingBindings() reports
     * whether it is nonzero. Every access holds the lock on this.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps each layout id to its slot in the array mapBindings returns. Indices must be unique and
     * run from 1 to 22, because slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.logo_image_top, 3);
        viewIdMap.put(R.id.main_content, 4);
        viewIdMap.put(R.id.swipe_container, 5);
        viewIdMap.put(R.id.scrollView, 6);
        viewIdMap.put(R.id.planets_spinner, 7);
        viewIdMap.put(R.id.recyclerView, 8);
        viewIdMap.put(R.id.rv_featured, 9);
        viewIdMap.put(R.id.indicator, 10);
        viewIdMap.put(R.id.linear_watch, 11);
        viewIdMap.put(R.id.linear_watch_image, 12);
        viewIdMap.put(R.id.rv_latest_streaming, 13);
        viewIdMap.put(R.id.linear_watch_image2, 14);
        viewIdMap.put(R.id.linear_watch2, 15);
        viewIdMap.put(R.id.rv_most_watched_streamning, 16);
        viewIdMap.put(R.id.noMoviesFound, 17);
        viewIdMap.put(R.id.noResults, 18);
        viewIdMap.put(R.id.text_view_select_another_genre, 19);
        viewIdMap.put(R.id.progress_bar, 20);
        viewIdMap.put(R.id.filter_btn, 21);
        viewIdMap.put(R.id.selected_genre, 22);
    }

    public MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        // 23 is the highest index (selected_genre at 22) plus one for the root. A new entry at 23
        // would need this raised to 24, or mapBindings would index past the array.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 23, null, viewIdMap));
    }

    // bindings holds the layout's views at the indices of viewIdMap; index 0 is the root
    private MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] bindings) {
        // Slot order differs from parameter order, so each argument is picked by index. For
        // example, linearWatchText is slot 15 (the view with id linear_watch2) cast to TextView,
        // and filterLayout is slot 21 (filter_btn) cast to RelativeLayout. A view whose real class
        // does not match its cast throws ClassCastException here when the binding is built.
        super(bindingComponent, itemView, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[21], (CircleIndicator2) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[15], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[3], (CoordinatorLayout) bindings[4], (LinearLayout) bindings[17], (TextView) bindings[18], (SmartMaterialSpinner) bindings[7], (LinearLayout) bindings[20], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[13], (RecyclerView) bindings[16], (NestedScrollView) bindings[6], (TextView) bindings[22], (SwipeRefreshLayout) bindings[5], (TextView) bindings[19], (Toolbar) bindings[2]);
        // initialize
        this.root.setTag(null);
        // Stored under R.id.dataBinding rather than the plain tag, so the binding can later be
        // retrieved from the view without overwriting any tag the app sets.
        itemView.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Raised before requestRebind() is called, so hasPendingBindings() returns true from here until executeBindings() clears it.
                dirtyFlags = 1L;
            }
        requestRebind();
    }

    /**
     * Always false: the base class was given a local field count of 0, so no observed field change
     * is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
            }
    }

}
