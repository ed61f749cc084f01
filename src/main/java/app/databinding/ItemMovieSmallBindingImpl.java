/*
 * Concrete binding that maps a small movie item's inflated views into a four-slot array and hands
 * them to its parent's constructor in parameter order. No variables or observed fields are
 * declared, so mDirtyFlags is the only state. It is raised to bit 0 at construction and by
 * invalidateAll(), cleared by executeBindings() and tested by hasPendingBindings(), each inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class ItemMovieSmallBindingImpl extends RowItemChoosedBinding {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.item_movie_image, 1);
        viewIndexes.put(R.id.movie_premuim, 2);
        viewIndexes.put(R.id.movietitle, 3);
    }

    public ItemMovieSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 4 covers the root in slot 0 plus the three mapped ids in slots 1 to 3. An id
        // missing from the tree leaves its slot null, and the casts below pass that null on
        // unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private ItemMovieSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0, under the lock that hasPendingBindings() and executeBindings() share.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id, whatever its value, is declared for
        // this binding.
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
