/*
 * Binds a show card layout. mapBindings fills seven slots and the constructor passes all of them
 * to ShowCardBaseBinding. It then clears the tag on cardLayout, registers itself on the root view,
 * sets the dirty flag and requests a rebind. executeBindings() just clears the flag; no variables
 * or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class ShowCardBinding extends ShowCardBaseBinding {
  // Views with ids, by their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image_view_show_card, 1);
    sViewsWithIds.put(R.id.mPlay, 2);
    sViewsWithIds.put(R.id.view_islive, 3);
    sViewsWithIds.put(R.id.view_isVip, 4);
    sViewsWithIds.put(R.id.stream_title, 5);
    sViewsWithIds.put(R.id.stream_overview, 6);
  }

  public ShowCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: slot 0 for the root and slots 1 to 6 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ShowCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. stream_overview (slot 6) is the third argument and
    // stream_title (slot 5) is the fourth, and view_isVip (slot 4) comes before view_islive (slot
    // 3).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // cardLayout was set from slot 0 by the super call just above.
    this.cardLayout.setTag(null);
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
      // Every variable id is refused.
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
    // Nothing is observed, because 0 local fields were passed to the superclass.
    return false;
  }
}
