/*
 * Concrete binding built from an inflated view tree. A static table maps view ids to array slots,
 * mapBindings fills a seven-slot array from the tree, and the constructor passes those views to
 * its parent class. No variables are declared and nothing is observed, so the only state is
 * mDirtyFlags. The constructor and invalidateAll() set it to bit 0, executeBindings() clears it
 * and hasPendingBindings() reads it, each inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class ItemMovieBindingImpl2 extends ItemAnimeBinding {

    public static final SparseIntArray viewIndexes;
    static {
        // Slot 0 is left for the root view and ids are numbered from 1, so the highest index, 6,
        // gives the array length of 7 passed to mapBindings.
        viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.item_movie_image, 1);
        viewIndexes.put(R.id.info_trailer, 2);
        viewIndexes.put(R.id.add_to_favorite, 3);
        viewIndexes.put(R.id.movie_premuim, 4);
        viewIndexes.put(R.id.movietitle, 5);
        viewIndexes.put(R.id.mgenres, 6);
    }

    public ItemMovieBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }
    private ItemMovieBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot to fit the parent constructor's parameter list, not in slot
        // order: slots 3, 2 and 1 go first, and slot 0, the root, goes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Same monitor as hasPendingBindings() and executeBindings(). The field initializer has already run, and 0x1 replaces its
        // all-ones value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public void invalidateAll() {
        // Resets the flag to bit 0 and then asks the base class to schedule a pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
