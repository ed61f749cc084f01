/*
 * Binds the movie details screen's views to fields by looking up each view id in a table of slots,
 * with no data variables. The constructor maps the layout into an array, hands the typed views to
 * the base class, tags the root with this binding and schedules a first pass. A single dirty flag,
 * read and written under the binding's own lock, tracks whether a pass is pending. executeBindings
 * only clears that flag, since no values are written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

/**
 * Binds R.layout.item_movie_detail, the movie details screen. Each view has its own slot, the root
 * ConstraintLayout slot 0.
 */
public class DetailScreenBindingImpl extends DetailScreenBindingBase {

    /**
     * Maps each view id to its index in the array mapBindings fills; the indexes must match the
     * positions cast in the private constructor, or a view would be cast to the wrong type or land
     * in the wrong field.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.detail_play_button, 1);
        viewIndexes.put(R.id.detail_poster_image, 2);
        viewIndexes.put(R.id.detail_action_bar, 3);
        viewIndexes.put(R.id.detail_content_frame, 4);
        viewIndexes.put(R.id.detail_backdrop_image, 5);
        viewIndexes.put(R.id.detail_app_bar, 6);
        viewIndexes.put(R.id.appodealBannerView, 7);
        viewIndexes.put(R.id.detail_header_image, 8);
        viewIndexes.put(R.id.detail_actions_container, 9);
        viewIndexes.put(R.id.detail_close_image, 10);
        viewIndexes.put(R.id.detail_trailer_image, 11);
        viewIndexes.put(R.id.detail_scroll_container, 12);
        viewIndexes.put(R.id.detail_title_text, 13);
        viewIndexes.put(R.id.detail_overview_text, 14);
        viewIndexes.put(R.id.detail_coordinator, 15);
        viewIndexes.put(R.id.detail_rating_container, 16);
        viewIndexes.put(R.id.detail_rating_bar, 17);
        viewIndexes.put(R.id.detail_cast_recycler, 18);
        viewIndexes.put(R.id.detail_similar_container, 19);
        viewIndexes.put(R.id.detail_bookmark_image, 20);
        viewIndexes.put(R.id.detail_watch_button, 21);
        viewIndexes.put(R.id.detail_loading_bar, 22);
        viewIndexes.put(R.id.detail_similar_recycler, 23);
        viewIndexes.put(R.id.detail_year_text, 24);
        viewIndexes.put(R.id.detail_poster_badge, 25);
        viewIndexes.put(R.id.detail_genre_text, 26);
        viewIndexes.put(R.id.detail_runtime_text, 27);
        viewIndexes.put(R.id.detail_duration_text, 28);
        viewIndexes.put(R.id.detail_rating_text, 29);
        viewIndexes.put(R.id.detail_toolbar, 30);
        viewIndexes.put(R.id.detail_director_text, 31);
        viewIndexes.put(R.id.detail_cast_text, 32);
    }

    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single rebind bit.
     */
    public long mDirtyFlags = -1L;

    public DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 slots: the root at index 0 plus the 32 ids in viewIndexes, numbered 1 to 32.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIndexes));
    }

    private DetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers: slot 0, the root
        // ConstraintLayout, goes tenth, between slots 9 and 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.appodeal.ads.BannerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RatingBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // contentLayout is that root; clearing its tag drops the layout tag mapBindings used to
        // find it.
        this.contentLayout.setTag(null);
        // Stores the binding on the root so the data binding library can return this same instance
        // for the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag this binding uses, then requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: nothing is written to the views, and
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
