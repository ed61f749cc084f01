/*
 * Concrete binding for the card payment form. mapBindings fills a 6-slot array from viewIdMap, and
 * the private constructor passes the card input widget, form container, loader, top strip and
 * submit button to PaymentFormBinding, keeping slot 0 as its own root ConstraintLayout field. It
 * then tags the root with this binding and requests a first rebind; with no variables bound, a
 * rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class PaymentFormBinding2 extends PaymentFormBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Declared here rather than in the superclass; it is assigned from slot 0 after super(...)
     * returns.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.form_container, 1);
        viewIdMap.put(R.id.stripe_top, 2);
        viewIdMap.put(R.id.cardInputWidget, 3);
        viewIdMap.put(R.id.sumbit_subscribe, 4);
        viewIdMap.put(R.id.loader, 5);
    }

    public PaymentFormBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5 for the loader, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PaymentFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, not slot number: slot 3, the CardInputWidget, comes
        // first, and slot 0 is not passed to the superclass at all.
        super(bindingComponent, root, 0
                , (com.stripe.android.view.CardInputWidget) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.Button) bindings[4]
        );
        // The root of the inflated layout must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One pending bit, so hasPendingBindings() returns true until executeBindings() resets the field to 0.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Resets the pending bit; there are no bound values to update.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Sets the bit again and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables exist, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns true while dirtyFlags is -1 or 1, and false once executeBindings sets it to 0.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
