/*
 * Fills MovieDetailBaseBinding from an inflated movie detail layout. mapBindings places the views
 * by id into an eleven-slot array, and the private constructor passes ten of them up in parameter
 * order. It keeps slot 0 as rootLayout, then sets the dirty flag and calls requestRebind(), so a
 * later executeBindings() clears it. No variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class MovieDetailBinding2 extends MovieDetailBaseBinding {
  // Views with ids, by their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final android.widget.FrameLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.movie_image, 4);
    sViewsWithIds.put(R.id.lyt_progress, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.movietitle, 7);
    sViewsWithIds.put(R.id.mReleaseDate, 8);
    sViewsWithIds.put(R.id.mplot, 9);
    sViewsWithIds.put(R.id.mtv, 10);
  }

  public MovieDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root in slot 0 and the ten ids in slots 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private MovieDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, movietitle
    // (slot 7) is the sixth argument and mReleaseDate (slot 8) is the fourth.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.tubitv.ui.TubiLoadingView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag on the root layout view before the binding itself is stored under
    // R.id.dataBinding on root.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // After this, hasPendingBindings() returns false until the flags are set again. Nothing in this class sets them
    // after construction.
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
    return false;
  }
}
