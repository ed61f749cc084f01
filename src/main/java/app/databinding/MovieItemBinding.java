/*
 * Concrete binding for a movie list item. mapBindings fills a 3-slot array from viewIdMap, and the
 * private constructor casts slot 1 to the poster ImageView, slot 2 to the title TextView and slot
 * 0 to the root LinearLayout; BaseMovieItemBinding stores all three. No variables are bound, so
 * the dirty flag only records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class MovieItemBinding extends BaseMovieItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending: -1 before the constructor sets 1, and 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.imageMovie, 1);
        viewIdMap.put(R.id.movieName, 2);
    }

    public MovieItemBinding(DataBindingComponent component, View root) {
        // Size 3 covers the two mapped slots, 1 and 2, plus slot 0 for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
    }

    /**
     * The root of the item layout must be a LinearLayout, or the slot 0 cast throws
     * ClassCastException.
     */
    private MovieItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // rootLayout came from slot 0, the root, and its tag is cleared now that mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One pending bit, so hasPendingBindings() stays true until executeBindings() resets it to 0.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Only the pending bit is cleared, because no values are bound to the views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Sets the pending bit again and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout has no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
