/*
 * Concrete stream-item binding. viewIndexes assigns six view ids to slots 1 to 6, and mapBindings
 * fills a seven-entry array with the root at slot 0. The constructor then forwards each slot, cast
 * to its view type, to ItemStreamBinding. With no variables or observed fields, mDirtyFlags is the
 * only state, and the code here changes and reads it inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public class ItemStreamBindingImpl extends ItemStreamBinding {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.image_view_show_card, 1);
        viewIndexes.put(R.id.mPlay, 2);
        viewIndexes.put(R.id.view_islive, 3);
        viewIndexes.put(R.id.view_isVip, 4);
        viewIndexes.put(R.id.stream_title, 5);
        viewIndexes.put(R.id.stream_overview, 6);
    }

    public ItemStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }
    private ItemStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ItemStreamBinding's parameters: slot 1 image, 2 mPlay layout, 6
        // overview, 5 title, 0 root, 4 VIP text, 3 live text. A wrong slot either fails its cast
        // with ClassCastException or, between two TextViews, silently binds the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Guarded by the same lock as hasPendingBindings() and executeBindings(). Any nonzero value makes hasPendingBindings() report pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is rejected.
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

    // No observable fields to react to.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags once bindings have run.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
