/*
 * Builds a payment status binding. mapBindings fills seven slots, and the constructor passes six
 * of them to PaymentBaseBinding and keeps slot 0 as statusLayout. It then sets the dirty flag and
 * requests a rebind. executeBindings() only resets the flag, because the binding has no variables
 * and no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class PaymentStatusBinding extends PaymentBaseBinding {
  // Views with ids, by their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final android.widget.LinearLayout statusLayout;

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.payment_status, 4);
    sViewsWithIds.put(R.id.payment_id, 5);
    sViewsWithIds.put(R.id.btn_start_watching, 6);
  }

  public PaymentStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PaymentStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Going by the slots, btn_start_watching (slot 6) becomes retryButton, payment_id (slot 5)
    // becomes titleText and payment_status (slot 4) becomes messageText.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.statusLayout = (android.widget.LinearLayout) bindings[0];
    this.statusLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flag is set before requestRebind(), so hasPendingBindings() stays true until the
    // scheduled executeBindings() clears it.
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
    return false;
  }
}
