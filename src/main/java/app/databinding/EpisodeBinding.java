/*
 * Concrete binding for the episode item layout. A static map gives each view id a slot, the public
 * constructor has ViewDataBinding.mapBindings fill a 15-slot array from the inflated view tree,
 * and the private constructor casts each slot to its view type and hands the views to
 * MediaItemBinding. No variables or observable fields are bound, so the dirty flag only tracks
 * whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class EpisodeBinding extends MediaItemBinding {
    /**
     * Holds slots 1 to 14, one per view id; slot 0 is left for the root, so the array size passed
     * to mapBindings is 15.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-rebind bits: -1 until the constructor sets 1, 1 again after invalidateAll, and 0
     * after executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.main_content_episode, 1);
        viewIdMap.put(R.id.PlayButtonIcon, 2);
        viewIdMap.put(R.id.eptitle, 3);
        viewIdMap.put(R.id.bt_expand, 4);
        viewIdMap.put(R.id.downloadEpisode, 5);
        viewIdMap.put(R.id.lyt_expand, 6);
        viewIdMap.put(R.id.upcoming_relative, 7);
        viewIdMap.put(R.id.epcover, 8);
        viewIdMap.put(R.id.miniPlay, 9);
        viewIdMap.put(R.id.time_remaning, 10);
        viewIdMap.put(R.id.resume_progress_bar, 11);
        viewIdMap.put(R.id.eptitle_sub, 12);
        viewIdMap.put(R.id.eptitle2, 13);
        viewIdMap.put(R.id.epoverview, 14);
    }

    public EpisodeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, viewIdMap));
    }

    /**
     * Each cast must match the view's class in the layout or ClassCastException is thrown; an id
     * missing from the layout leaves its slot null.
     */
    private EpisodeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[7]
        );
        this.layoutContent.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // One pending bit, so hasPendingBindings() is true from the requestRebind() call on until executeBindings() clears it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With nothing bound, the only work is resetting the pending flag; the lock keeps it
     * consistent with hasPendingBindings and invalidateAll.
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
     * The layout has no variables, so every id is rejected by returning false.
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
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
