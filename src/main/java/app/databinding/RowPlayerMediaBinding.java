/*
 * Gives a poster in the player's media list direct access to its root layout and poster image.
 * inflate builds the view from R.layout.row_player_media through the library. The public
 * constructor scans the tree into a two-slot array, with the root at slot 0 and the poster at slot
 * 1. The private one casts both, tags the root with this binding and marks it dirty. Nothing is
 * bound, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

/**
 * Binding for R.layout.row_player_media: a poster in the player's media list; the root is the
 * clickable item.
 */
public class RowPlayerMediaBinding extends ViewDataBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.poster_image, 1);
    }

    public final LinearLayout itemLayout;
    public final ImageView posterImage;

    public long dirtyFlags = -1L;

    public RowPlayerMediaBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the single id in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private RowPlayerMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (LinearLayout) bindings[0];
        this.posterImage = (ImageView) bindings[1];
        // slot 0 is the root, found by its layout tag
        this.itemLayout.setTag(null);
        // The library reads this tag to find the binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static RowPlayerMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_player_media, root, attachToRoot, null);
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
        // Returns false for every id, because the layout takes no variables.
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
