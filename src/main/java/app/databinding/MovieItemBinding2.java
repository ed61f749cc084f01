/*
 * Binds a movie item layout to MovieCardBinding. mapBindings fills five slots and the constructor
 * passes all five to the superclass. It then clears the tag on infoLayout, registers itself on the
 * root view and requests a rebind with the flag at 0x1L. The binding takes no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class MovieItemBinding2 extends MovieCardBinding {
  // Views with ids, by their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.item_movie_image, 1);
    sViewsWithIds.put(R.id.movie_premuim, 2);
    sViewsWithIds.put(R.id.movietitle, 3);
    sViewsWithIds.put(R.id.mgenres, 4);
  }

  public MovieItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private MovieItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are taken out of slot order: mgenres (slot 4) comes second, movie_premuim
    // (slot 2) third, movietitle (slot 3) fourth, and the root in slot 0 last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // infoLayout is declared in the superclass, so the super call above must have set it, or this
    // line throws NullPointerException.
    this.infoLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
      // Refuses every variable id.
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
    // Nothing is observed, because the super call passes 0 local fields.
    return false;
  }
}
