/*
 * Builds the detail screen binding from an inflated layout. mapBindings places the root in slot 0
 * and each of the 29 ids in viewIdMap in its own slot. The private constructor casts the slots and
 * hands all 30 to MovieDetailBinding in that class's parameter order, then tags the view with this
 * binding and raises the dirty flag. The flag is the only binding state: executeBindings clears it
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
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

import anime9.com.R;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

public class MovieDetailBindingImpl extends MovieDetailBinding {

    /**
     * Read and written only inside synchronized(this), since Java does not guarantee an atomic
     * write of a long without volatile or a lock. Nonzero means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    /**
     * Indices 1 to 29 are each used once. The private constructor reads by index, not by id, so
     * renumbering an entry means updating the matching cast.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.backbutton, 3);
        viewIdMap.put(R.id.serie_name, 4);
        viewIdMap.put(R.id.serieCoordinator, 5);
        viewIdMap.put(R.id.image_movie_poster, 6);
        viewIdMap.put(R.id.scrollView, 7);
        viewIdMap.put(R.id.resumePlay, 8);
        viewIdMap.put(R.id.resumePlay_title, 9);
        viewIdMap.put(R.id.serieTitle, 10);
        viewIdMap.put(R.id.mrelease, 11);
        viewIdMap.put(R.id.rating_bar, 12);
        viewIdMap.put(R.id.view_movie_rating, 13);
        viewIdMap.put(R.id.view_movie_views, 14);
        viewIdMap.put(R.id.mseason, 15);
        viewIdMap.put(R.id.mgenres, 16);
        viewIdMap.put(R.id.serieOverview, 17);
        viewIdMap.put(R.id.ad_view_container, 18);
        viewIdMap.put(R.id.banner_container, 19);
        viewIdMap.put(R.id.RecycleViewTrailerLayout, 20);
        viewIdMap.put(R.id.ButtonPlayTrailer, 21);
        viewIdMap.put(R.id.add_to_favorite, 22);
        viewIdMap.put(R.id.report, 23);
        viewIdMap.put(R.id.shareIcon, 24);
        viewIdMap.put(R.id.recycler_view_cast_movie_detail, 25);
        viewIdMap.put(R.id.planets_spinner, 26);
        viewIdMap.put(R.id.recycler_view_episodes, 27);
        viewIdMap.put(R.id.progress_bar, 28);
        viewIdMap.put(R.id.appodealBannerView, 29);
    }

    public MovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        // 30 is one past the highest index (appodealBannerView at 29), with slot 0 for the root.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 30, null, viewIdMap));
    }

    // bindings holds the layout's views at the indices of viewIdMap; index 0 is the root
    private MovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] bindings) {
        // Arguments go in MovieDetailBinding's order, so indices jump. playTrailerButton comes
        // first from slot 21 (ButtonPlayTrailer), then trailerLayout from 20
        // (RecycleViewTrailerLayout) and adViewContainer from 18; root is slot 0. A slot whose
        // view has another class than its cast throws ClassCastException during construction.
        super(bindingComponent, itemView, 0, (Button) bindings[21], (LinearLayout) bindings[20], (FrameLayout) bindings[18], (ImageView) bindings[22], (AppBarLayout) bindings[1], (BannerView) bindings[29], (ImageView) bindings[3], (LinearLayout) bindings[19], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[15], (SmartMaterialSpinner) bindings[26], (LinearLayout) bindings[28], (RatingBar) bindings[12], (RecyclerView) bindings[25], (RecyclerView) bindings[27], (ImageView) bindings[23], (RelativeLayout) bindings[8], (TextView) bindings[9], (NestedScrollView) bindings[7], (CoordinatorLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[10], (ImageView) bindings[24], (Toolbar) bindings[2], (TextView) bindings[13], (TextView) bindings[14]);
        // initialize
        this.root.setTag(null);
        // Puts the binding on the root view under R.id.dataBinding so it can be found from the
        // view later. This happens before the first rebind is requested.
        itemView.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Set to 1 before requestRebind(), so hasPendingBindings() reports pending work until executeBindings() clears it.
                dirtyFlags = 1L;
            }
        requestRebind();
    }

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
        // No variableId is accepted; every call reports false and leaves the binding unchanged.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
            }
    }

}
