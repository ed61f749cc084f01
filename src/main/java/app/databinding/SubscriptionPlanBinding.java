/*
 * Concrete binding for a subscription plan card. mapBindings fills a 6-slot array from viewIdMap,
 * and the private constructor passes the card, description, plan name, price and subscribe button
 * to CardItemBinding, keeping slot 0 as its own root ConstraintLayout. It then registers this
 * binding on the root and requests a first rebind, which, with nothing bound, only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class SubscriptionPlanBinding extends CardItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Nonzero while a rebind is pending; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.cardview_payment, 1);
        viewIdMap.put(R.id.planName, 2);
        viewIdMap.put(R.id.plan_price, 3);
        viewIdMap.put(R.id.plan_description, 4);
        viewIdMap.put(R.id.subscribe_buton, 5);
    }

    public SubscriptionPlanBinding(DataBindingComponent component, View root) {
        // 6 is the highest slot, 5 for subscribe_buton, plus one for slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    private SubscriptionPlanBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are positional: slot 4 (plan_description) comes before slots 2 and 3 (planName
        // and plan_price), so the order follows CardItemBinding, not the slot numbers.
        super(component, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[5]
        );
        // The root of the inflated item must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One pending bit, so hasPendingBindings() stays true until executeBindings() resets the field to 0.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Only the pending bit is cleared; no values are bound.
     */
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
     * There are no layout variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns true while dirtyFlags is nonzero, as it is from construction until executeBindings.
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
     * There are no observable fields, so changes never request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
