/*
 * Gives a download-choice row direct access to its label TextView, found once in the inflated
 * tree. The public constructor scans the tree into a two-slot array, with the root at slot 0 and
 * the label at slot 1. The private constructor casts both slots, tags the root with this binding
 * and marks it dirty. Nothing is bound, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

/**
 * Binding for R.layout.item_download: one download choice.
 */
public class ItemDownloadBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.download_label, 1);
    }

    public final TextView downloadLabel;

    public long dirtyFlags = -1L;

    public ItemDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private ItemDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.downloadLabel = (TextView) bindings[1];
        // slot 0 is the root, found by its layout tag
        ((LinearLayout) bindings[0]).setTag(null);
        // The dataBinding tag is how the library finds this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable is accepted, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
