/*
 * Concrete binding for the payment-success layout. mapBindings fills a 4-slot array from
 * viewIdMap, and the private constructor casts the close button, movie image, title and root frame
 * and passes them to BasePaymentSuccessBinding. It then tags the root with this binding and
 * requests a rebind, which only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class PaymentSuccessBinding extends BasePaymentSuccessBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.movie_image, 1);
        viewIdMap.put(R.id.movietitle, 2);
        viewIdMap.put(R.id.close_payment_success, 3);
    }

    public PaymentSuccessBinding(DataBindingComponent component, View root) {
        // Size 4 is the highest slot, 3, plus slot 0 for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    private PaymentSuccessBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3, the close button, is passed first to match the superclass parameter order; the
        // root, slot 0, must be a FrameLayout.
        super(component, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
        );
        // rootLayout is the slot 0 root stored by the superclass, and its tag is cleared after
        // mapping.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets one pending bit, so hasPendingBindings is true until executeBindings resets it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
     * Nothing is observed, so no change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
