/*
 * Builds the video controls binding. mapBindings collects the root and nine id-mapped views into a
 * ten-slot array, and the private constructor casts each slot and passes them in
 * VideoControlsBinding's parameter order. It then tags the root view with this binding and marks
 * it dirty. executeBindings only clears that mark, and no variable is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import com.android.volley.toolbox.NetworkImageView;

/** The binding implementation for the video controls. */
public class VideoControlsBindingImpl extends VideoControlsBinding {

    public long dirtyFlags = -1L;
    /**
     * The private constructor reads slot numbers, not ids, so moving an entry means moving its
     * cast too. Slots 1 to 9 are each used once.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView1, 1);
        viewIdMap.put(R.id.textView1, 2);
        viewIdMap.put(R.id.textView2, 3);
        viewIdMap.put(R.id.drag_handle, 4);
        viewIdMap.put(R.id.controls, 5);
        viewIdMap.put(R.id.play_pause, 6);
        viewIdMap.put(R.id.controls_upcoming, 7);
        viewIdMap.put(R.id.play_upcoming, 8);
        viewIdMap.put(R.id.stop_upcoming, 9);
    }

    public VideoControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        // Ten slots: the root at 0, plus stop_upcoming at 9, the highest mapped index.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 10, null, viewIdMap));
    }

    // bindings holds the layout's views at the indices of viewIdMap; index 0 is the root
    private VideoControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] bindings) {
        // The order follows the parent constructor: controls from slot 5 comes first and root from
        // slot 0 comes last. imageView1 at slot 1 is cast to NetworkImageView.
        super(bindingComponent, itemView, 0,
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[7],
                (ImageView) bindings[4],
                (NetworkImageView) bindings[1],
                (ImageView) bindings[6],
                (ImageButton) bindings[8],
                (ImageButton) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (RelativeLayout) bindings[0]);
        // initialize
        this.root.setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        // Written under the same lock that hasPendingBindings() reads under, so a check from another thread sees
        // this value.
        synchronized(this) {
                dirtyFlags = 1L;
            }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
     * Returns false for every variableId, so no variable can be set through this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
            }
    }

}
