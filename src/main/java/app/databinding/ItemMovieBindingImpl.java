/*
 * Builds the movie item binding from an inflated item view. The public constructor has mapBindings
 * collect the layout's views into an array using viewIdMap, and the private constructor hands them
 * to ItemMovieBinding. A dirty flag, read and written under the object's lock, is raised at
 * construction and by invalidateAll and cleared by executeBindings. No view value or variable is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class ItemMovieBindingImpl extends ItemMovieBinding {

    /**
     * Nonzero means a binding pass is pending. The constructor moves it from -1 to 1, so the -1
     * start value is never seen once construction finishes.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_movie_image, 1);
    }

    public ItemMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        // The size 2 is one more than the highest index in viewIdMap (item_movie_image at 1),
        // leaving slot 0 for the root. Adding a view needs a new map entry and a larger size.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 2, null, viewIdMap));
    }

    // bindings holds the layout's views at the indices of viewIdMap; index 0 is the root
    private ItemMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] bindings) {
        super(bindingComponent, itemView, 0, (ImageView) bindings[1], (LinearLayout) bindings[0]);
        // initialize
         this.root.setTag(null);
         itemView.setTag(R.id.dataBinding, this);
         synchronized(this) {
                // Marked dirty before requestRebind(), so hasPendingBindings() reports true until executeBindings() runs.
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
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
            }
    }

}
