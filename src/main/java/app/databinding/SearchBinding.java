/*
 * Concrete binding for the search screen. mapBindings fills a 13-slot array from the twelve ids in
 * viewIdMap plus the root, and the private constructor casts each slot and passes the views to
 * BaseSearchBinding, which stores them and sets its alias fields. The constructor then clears the
 * root container's tag, registers this binding on the root and requests a first rebind. With no
 * variables bound, the rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class SearchBinding extends BaseSearchBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending: -1 initially, 1 after construction or invalidateAll, and
     * 0 after executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.et_search, 2);
        viewIdMap.put(R.id.bt_clear, 3);
        viewIdMap.put(R.id.progress_bar, 4);
        viewIdMap.put(R.id.scrollView, 5);
        viewIdMap.put(R.id.noResults, 6);
        viewIdMap.put(R.id.movietitle, 7);
        viewIdMap.put(R.id.linear_movies, 8);
        viewIdMap.put(R.id.search_layout, 9);
        viewIdMap.put(R.id.rv_search, 10);
        viewIdMap.put(R.id.linear_suggested, 11);
        viewIdMap.put(R.id.rv_suggested, 12);
    }

    public SearchBinding(DataBindingComponent component, View root) {
        // 13 is the highest slot, 12 for rv_suggested, plus one for slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, viewIdMap));
    }

    private SearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are positional and follow BaseSearchBinding's order: slot 3 (bt_clear) first,
        // slot 0 (the root FrameLayout) second, slot 1 (toolbar) last; slots 7 and 9 go to the
        // movietitle and searchLayout parameters.
        super(component, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // flContainer came from slot 0, the root, and is the same view as searchContainer.
        this.flContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets one pending bit, so hasPendingBindings is true until executeBindings runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With nothing bound, this only resets the pending bit.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Marks the binding pending again and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * There are no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * True for -1 or 1, false for 0; the read is locked like every write.
     */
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
