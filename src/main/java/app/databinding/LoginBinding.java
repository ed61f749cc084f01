package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class LoginBinding extends PromptBarBinding {
  // Views with ids, by their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  /**
   * The only view this class keeps itself; the other four go to the superclass.
   */
  public final android.widget.LinearLayout logoutLayout;

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.btn_login, 4);
  }

  public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, sViewsWithIds));
  }

  private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Index 0 is not listed in sViewsWithIds but is still read from the array of size 5.
    this.logoutLayout = (android.widget.LinearLayout) bindings[0];
    this.logoutLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flags are set before t() runs, so i() returns true from here until f() clears them.
    t();
  }

  @Override
  public void f() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean i() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean p(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
