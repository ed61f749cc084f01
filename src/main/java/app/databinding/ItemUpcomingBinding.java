/*
 * Gives an upcoming-title row direct access to its container, poster, title, release date and
 * genre views. The public constructor scans the tree into a five-slot array, with the root at slot
 * 0 and the four ids at slots 1 to 4. The private constructor casts each slot, tags the root with
 * this binding and marks it dirty. No variables or observable fields exist, so executeBindings
 * only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

/**
 * Binding for R.layout.item_upcoming: poster, title, release date and genre of an upcoming
 * title; the root is the clickable container.
 */
public class ItemUpcomingBinding extends ViewDataBinding {
    public static final int bindingFlag = 0;

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.poster_image, 1);
        viewIndexes.put(R.id.title_text, 2);
        viewIndexes.put(R.id.release_date_text, 3);
        viewIndexes.put(R.id.genre_text, 4);
    }

    public final LinearLayout itemContainer;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView releaseDateText;
    public final TextView genreText;

    public long dirtyFlags = -1L;

    public ItemUpcomingBinding(DataBindingComponent bindingComponent, View root) {
        // The count must be the highest index in viewIndexes, here 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private ItemUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemContainer = (LinearLayout) bindings[0];
        this.posterImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.releaseDateText = (TextView) bindings[3];
        this.genreText = (TextView) bindings[4];
        // slot 0 is the root, found by its layout tag
        this.itemContainer.setTag(null);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable object is registered, so no change can dirty the
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
