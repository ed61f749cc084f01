/*
 * Binding for the saved titles fragment that finds its empty view and list by id in a three-slot
 * array and keeps them as final fields, with no data binding: invalidateAll sets the dirty flag
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

/**
 * Binding for R.layout.fragment_favourite_movies: the list of saved titles and the view shown
 * when it is empty.
 */
public class FragmentFavouriteMoviesBinding extends ViewDataBinding {
    /**
     * Indexes 1 and 2 must match the casts in the private constructor; index 0 is left for the
     * root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.empty_view, 1);
        viewIndexes.put(R.id.recycler_view, 2);
    }

    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    /**
     * All bits are set at creation; invalidateAll in the constructor replaces this with the single
     * flag 0x1.
     */
    public long dirtyFlags = -1L;

    public FragmentFavouriteMoviesBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root FrameLayout plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private FragmentFavouriteMoviesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyView = (LinearLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // slot 0 is the root, found by its layout tag
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which only clears the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            return dirtyFlags != 0;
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
