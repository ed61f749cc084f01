/*
 * Binds the main activity layout. mapBindings collects five views by viewIdMap. The app bar, view
 * pager, fragment container and bottom navigation go to the BaseMainBinding constructor, and the
 * root ConstraintLayout is kept here. As in the other binding implementations, a lock-guarded
 * dirty flag is raised at construction and by invalidateAll and cleared by executeBindings. No
 * variable or observable field is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import anime9.com.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivityBindingImpl extends BaseMainBinding {

    /**
     * Filled from bindings[0] after the super call, which receives only the four mapped views. It
     * must be assigned before setTag is called on it, or that call would throw
     * NullPointerException.
     */
    public final ConstraintLayout root;

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 1);
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.fragment_container, 3);
        viewIdMap.put(R.id.navigation, 4);
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        // 5 is the highest viewIdMap index (navigation, 4) plus one for the root at 0.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 5, null, viewIdMap));
    }

    // bindings holds the layout's views at the indices of viewIdMap; index 0 is the root
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the index order: the FrameLayout at
        // index 3 (fragment_container) and the BottomNavigationView at 4 both come before the
        // ViewPager at 2.
        super(bindingComponent, itemView, 0,
                (AppBarLayout) bindings[1],
                (FrameLayout) bindings[3],
                (BottomNavigationView) bindings[4],
                (ViewPager) bindings[2]);
        // initialize
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
