/*
 * Gives a featured-stream row direct access to its root layout, poster, genre text, premium badge
 * and name. inflate builds the view from R.layout.row_item_featured_streaming through the
 * library's binding lookup for that layout. Construction scans the tree into a five-slot array,
 * with the root at slot 0 and the four ids at slots 1 to 4, then casts each slot, tags the root
 * and marks the binding dirty. Nothing is bound, so executeBindings only resets dirtyFlags.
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
 * Binding for R.layout.row_item_featured_streaming: poster, genre, premium badge and name of
 * a featured stream; the root is the clickable row.
 */
public class RowItemFeaturedStreamingBinding extends ViewDataBinding {
    /**
     * Each id maps to the index its field reads below; for example, movietitle maps to slot 4 and
     * becomes the TextView cast from bindings[4].
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.item_movie_image, 1);
        viewIndexes.put(R.id.mgenres, 2);
        viewIndexes.put(R.id.movie_premuim, 3);
        viewIndexes.put(R.id.movietitle, 4);
    }

    public final LinearLayout rootLayout;
    public final ImageView itemMovieImage;
    public final TextView mgenres;
    public final TextView moviePremuim;
    public final TextView movietitle;

    public long dirtyFlags = -1L;

    public RowItemFeaturedStreamingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private RowItemFeaturedStreamingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view itself; it is kept as rootLayout and also has its layout tag
        // cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.itemMovieImage = (ImageView) bindings[1];
        this.mgenres = (TextView) bindings[2];
        this.moviePremuim = (TextView) bindings[3];
        this.movietitle = (TextView) bindings[4];
        // slot 0 is the root, found by its layout tag
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static RowItemFeaturedStreamingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_featured_streaming, root, attachToRoot, null);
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
        // Reports pending work while any dirty bit is set. It reads under the same lock that
        // invalidateAll and executeBindings use when writing.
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
