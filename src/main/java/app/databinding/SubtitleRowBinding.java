/*
 * Concrete binding for the subtitle row layout. mapBindings fills a 3-slot array from viewIdMap,
 * and the private constructor passes the title TextView and the language ImageView to
 * BaseSubtitleRowBinding, keeping slot 0 as its own root LinearLayout. It then registers this
 * binding on the root and requests a rebind that only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class SubtitleRowBinding extends BaseSubtitleRowBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Nonzero means a rebind is pending; executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.langName, 1);
        viewIdMap.put(R.id.eptitle, 2);
    }

    public SubtitleRowBinding(DataBindingComponent component, View root) {
        // 3 covers slots 1 and 2 plus slot 0 for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
    }

    private SubtitleRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 (eptitle) comes before slot 1 (langName) to match the superclass parameters.
        super(component, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // The row's root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One pending bit, so hasPendingBindings is true until executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
