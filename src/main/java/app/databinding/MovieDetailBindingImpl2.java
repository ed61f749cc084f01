/*
 * Concrete detail-screen binding. viewIndexes maps twenty-nine view ids to slots 1 to 29, and
 * mapBindings walks the inflated tree into a thirty-entry array with the root ConstraintLayout at
 * slot 0. The private constructor casts each slot and passes it to MovieDetailBinding3 in that
 * class's parameter order. No variables are bound and no fields are observed, so the only state is
 * mDirtyFlags. It is set to 1 at construction and by invalidateAll(), cleared by executeBindings()
 * and read by hasPendingBindings(), each inside synchronized(this).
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

public class MovieDetailBindingImpl2 extends MovieDetailBinding3 {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.appbar, 1);
        viewIndexes.put(R.id.toolbar, 2);
        viewIndexes.put(R.id.backbutton, 3);
        viewIndexes.put(R.id.serie_name, 4);
        viewIndexes.put(R.id.serieCoordinator, 5);
        viewIndexes.put(R.id.image_movie_poster, 6);
        viewIndexes.put(R.id.scrollView, 7);
        viewIndexes.put(R.id.resumePlay, 8);
        viewIndexes.put(R.id.resumePlay_title, 9);
        viewIndexes.put(R.id.serieTitle, 10);
        viewIndexes.put(R.id.mrelease, 11);
        viewIndexes.put(R.id.rating_bar, 12);
        viewIndexes.put(R.id.view_movie_rating, 13);
        viewIndexes.put(R.id.view_movie_views, 14);
        viewIndexes.put(R.id.mseason, 15);
        viewIndexes.put(R.id.mgenres, 16);
        viewIndexes.put(R.id.serieOverview, 17);
        viewIndexes.put(R.id.ad_view_container, 18);
        viewIndexes.put(R.id.banner_container, 19);
        viewIndexes.put(R.id.RecycleViewTrailerLayout, 20);
        viewIndexes.put(R.id.ButtonPlayTrailer, 21);
        viewIndexes.put(R.id.add_to_favorite, 22);
        viewIndexes.put(R.id.report, 23);
        viewIndexes.put(R.id.shareIcon, 24);
        viewIndexes.put(R.id.recycler_view_cast_movie_detail, 25);
        viewIndexes.put(R.id.planets_spinner, 26);
        viewIndexes.put(R.id.recycler_view_episodes, 27);
        viewIndexes.put(R.id.progress_bar, 28);
        viewIndexes.put(R.id.appodealBannerView, 29);
    }

    public MovieDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the highest slot, 29, plus one for the root. Adding an id to viewIndexes at a new
        // slot means raising this count, or the array would be too short for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIndexes));
    }
    private MovieDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order, not numerically. For example, slot 21,
        // the ButtonPlayTrailer view, comes first as a Button, and slot 0, the root, is ninth as
        // the ConstraintLayout rootLayout. Neighbouring TextView slots such as 16, 11 and 15 would
        // still compile if swapped, but would bind the wrong views.
        super(bindingComponent, root, 0
            , (Button) bindings[21]
            , (LinearLayout) bindings[20]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[22]
            , (AppBarLayout) bindings[1]
            , (BannerView) bindings[29]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (SmartMaterialSpinner) bindings[26]
            , (LinearLayout) bindings[28]
            , (RatingBar) bindings[12]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[27]
            , (ImageView) bindings[23]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (NestedScrollView) bindings[7]
            , (CoordinatorLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (ImageView) bindings[24]
            , (Toolbar) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears the tag on the root, slot 0. The binding is then stored under the
        // R.id.dataBinding key, where ViewDataBinding.getBinding and DataBindingUtil.getBinding
        // look it up.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers ran when super returned, leaving all bits set. Under the lock shared
        // with hasPendingBindings() and executeBindings(), this narrows the word to bit 0, which is still nonzero, so hasPendingBindings() reports
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public void invalidateAll() {
        // Repeated calls before the pass runs leave the same value, 0x1.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is declared for this binding, so any call, for any id or value, returns
        // false and stores nothing.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; after executeBindings() the value 0 gives
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields to react to.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags once bindings have run.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets to zero without writing to any view, so a pass only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
