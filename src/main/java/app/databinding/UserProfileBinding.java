/*
 * Binds a user profile layout. mapBindings fills six slots, and the constructor passes five of
 * them to UserProfileBaseBinding and keeps slot 0 as profileLayout. It then sets the dirty flag
 * and requests a rebind. executeBindings() only resets the flag, and setVariable() and
 * onFieldChange() both return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class UserProfileBinding extends UserProfileBaseBinding {
  // Views with ids, by their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final android.widget.LinearLayout profileLayout;

  static {
    sViewsWithIds.put(R.id.user_profile_name, 1);
    sViewsWithIds.put(R.id.user_profile_email, 2);
    sViewsWithIds.put(R.id.user_profile_edit, 3);
    sViewsWithIds.put(R.id.user_profile_actions, 4);
    sViewsWithIds.put(R.id.btn_login, 5);
  }

  public UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: the root in slot 0 and the five ids above in slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btn_login, the last slot, is the first argument; the name, email and edit views go in from
    // slots 1, 2 and 3.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.profileLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root layout view before the binding is stored under R.id.dataBinding.
    this.profileLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This lock is the same one executeBindings() and hasPendingBindings() take, so the flag write cannot interleave with their
    // access.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requested after the flag is set, so the pending pass sees work to do and executeBindings()
    // resets the flag.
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
