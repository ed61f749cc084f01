package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class SingleButtonBinding extends SingleButtonBaseBinding {
  public long mDirtyFlags = -1L;

  public SingleButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot and no id map are requested, so index 0 is the only view. It must be a Button or
    // the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) ViewDataBinding.m(bindingComponent, root, 1, null)[0]
        );
    this.actionButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
