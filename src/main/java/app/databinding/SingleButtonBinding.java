/*
 * Binds a layout whose root view is a Button. mapBindings is asked for a single slot with no id
 * map, so slot 0 holds the root, which becomes actionButton. The constructor then sets the dirty
 * flag and requests a rebind, and executeBindings() clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class SingleButtonBinding extends SingleButtonBaseBinding {
  public long mDirtyFlags = -1L;

  public SingleButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        , (android.widget.Button) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    // The Button is the root view, so this clears the root's tag before the binding is stored on
    // it.
    this.actionButton.setTag(null);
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
