/*
 * Concrete binding for the profile form. mapBindings collects eleven slots using the ids in
 * viewIdMap, and the private constructor casts each one and passes the update button, close icon,
 * root, text fields, their input layouts, loader and logo to BaseFormBinding, which keeps only the
 * root. It then clears the root's tag, registers this binding on the root and requests a first
 * rebind. No variables or observable fields are bound, so a rebind only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class ProfileBinding extends BaseFormBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it starts at -1 and is set to 1 by the constructor.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.close_profile_fragment, 1);
        viewIdMap.put(R.id.loader, 2);
        viewIdMap.put(R.id.form_container, 3);
        viewIdMap.put(R.id.logo_image_top, 4);
        viewIdMap.put(R.id.til_name, 5);
        viewIdMap.put(R.id.editText_name, 6);
        viewIdMap.put(R.id.til_email, 7);
        viewIdMap.put(R.id.editText_email, 8);
        viewIdMap.put(R.id.til_password, 9);
        viewIdMap.put(R.id.btn_update, 10);
    }

    public ProfileBinding(DataBindingComponent component, View root) {
        // 11 is the highest slot, 10 for btn_update, plus one for slot 0, the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
    }

    private ProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The order follows BaseFormBinding's parameters: editText_email (slot 8) comes before
        // editText_name (slot 6), and til_email (slot 7) before til_name (slot 5). Swapping two
        // arguments of the same type would still compile but bind the wrong views.
        super(component, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        );
        // rootLayout is slot 0, stored by BaseFormBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One pending bit, so hasPendingBindings() is true until executeBindings() clears it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Clears the pending bit; nothing else needs updating because no values are bound.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Sets the bit again and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout has no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * For example, right after construction dirtyFlags is 1, so this returns true; after
     * executeBindings it is 0, so it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
