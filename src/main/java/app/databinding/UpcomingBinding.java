/*
 * Binds an upcoming-items list layout to ListScreenBinding. mapBindings fills eight slots, and all
 * of them are passed to the superclass. The constructor then clears a tag, registers itself on the
 * root view, sets the dirty flag and requests a rebind. executeBindings() only resets the flag to
 * 0; no variables or observed fields are used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class UpcomingBinding extends ListScreenBinding {
  // Views with ids, by their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Any non-zero value makes hasPendingBindings() return true. The constructor replaces this -1L with 0x1L.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.recycler_view_upcoming, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.noResults, 7);
  }

  public UpcomingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root in slot 0 and the seven ids above in slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private UpcomingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 goes in second, as the ConstraintLayout. noResults (slot 7) is passed as
    // a LinearLayout and progress_bar (slot 6) as a ProgressBar, both ahead of
    // recycler_view_upcoming (slot 5).
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // this.root is a field declared in the superclass, while root on the next line is the
    // constructor parameter.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set just above, so hasPendingBindings() is already true when the rebind is
    // requested.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // No variable id is accepted.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, since the super call registered 0 local fields.
    return false;
  }
}
