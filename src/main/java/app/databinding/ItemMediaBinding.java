/*
 * Gives a media card direct access to its root card layout, poster and premium badge. inflate
 * builds the view from R.layout.item_media through the library's binding lookup for that layout.
 * Construction scans the tree into a three-slot array, casts each slot and tags the root. No
 * variables are bound, so executeBindings only clears dirtyFlags, and callers fill the views and
 * wire them up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

/**
 * Binding for R.layout.item_media: a poster card with its premium badge; the root is the
 * clickable card.
 */
public class ItemMediaBinding extends ViewDataBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.poster_image, 1);
        viewIndexes.put(R.id.premium_badge, 2);
    }

    public final LinearLayout cardLayout;
    public final ImageView posterImage;
    public final TextView premiumBadge;

    public long dirtyFlags = -1L;

    public ItemMediaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private ItemMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view itself; it is kept as a field here and also has its layout tag
        // cleared below.
        this.cardLayout = (LinearLayout) bindings[0];
        this.posterImage = (ImageView) bindings[1];
        this.premiumBadge = (TextView) bindings[2];
        // slot 0 is the root, found by its layout tag
        this.cardLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged; with false, the view only takes layout params
        // from root, which is the usual choice inside an adapter. The null component selects the
        // library default.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_media, root, attachToRoot, null);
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
