/*
 * Builds a binding for a login layout. The public constructor finds the views with mapBindings and
 * hands four of them to PromptBarBinding. It keeps the root view as logoutLayout, then marks
 * itself dirty and requests a rebind. executeBindings() only clears that flag, because the binding
 * takes no variables and observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class LoginBinding extends PromptBarBinding {
  // Views with ids, by their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1L is assigned only after the superclass constructor returns, and the constructor body then
   * replaces it with 0x1L. After construction, this class writes only 0 or 0x1L.
   */
  public long mDirtyFlags = -1L;

  public final android.widget.LinearLayout logoutLayout;

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.btn_login, 4);
  }

  public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed, which is why onFieldChange() has nothing to react to.
    // btn_login, in slot 4, goes in as the Button argument, ahead of the ImageView from slot 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.logoutLayout = (android.widget.LinearLayout) bindings[0];
    this.logoutLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flags are set before requestRebind() runs, so hasPendingBindings() returns true from here until executeBindings() clears them.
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
      // Every variable id is refused; false tells the caller this binding holds no such variable.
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
    return false;
  }
}
