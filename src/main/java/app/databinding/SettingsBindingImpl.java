/*
 * Concrete settings-screen binding. viewIndexes assigns forty view ids to slots 1 to 40, and
 * mapBindings fills a forty-one-entry array with the root at slot 0. The private constructor
 * passes each of slots 1 to 40, cast to its view type, to SettingsBaseBinding, and keeps the root
 * ConstraintLayout in its own field. No variables or observed fields are bound, so mDirtyFlags
 * alone marks a pending pass. It is raised to bit 0 at construction and by invalidateAll(),
 * cleared by executeBindings() and tested by hasPendingBindings(), each under the instance's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import com.google.android.material.appbar.AppBarLayout;

public class SettingsBindingImpl extends SettingsBaseBinding {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.app_bar_layout, 1);
        viewIndexes.put(R.id.toolbar, 2);
        viewIndexes.put(R.id.logo_image_top, 3);
        viewIndexes.put(R.id.scrollView, 4);
        viewIndexes.put(R.id.auth_name, 5);
        viewIndexes.put(R.id.logout, 6);
        viewIndexes.put(R.id.auth_email, 7);
        viewIndexes.put(R.id.auth_free, 8);
        viewIndexes.put(R.id.btn_premuim, 9);
        viewIndexes.put(R.id.membership_expire_in, 10);
        viewIndexes.put(R.id.btn_login, 11);
        viewIndexes.put(R.id.btn_edit_profile, 12);
        viewIndexes.put(R.id.subcribe_button, 13);
        viewIndexes.put(R.id.cancel_subcription_button, 14);
        viewIndexes.put(R.id.switch_push_extentions, 15);
        viewIndexes.put(R.id.switch_push_notification, 16);
        viewIndexes.put(R.id.wifi_switch, 17);
        viewIndexes.put(R.id.autoplay_switch, 18);
        viewIndexes.put(R.id.download_list, 19);
        viewIndexes.put(R.id.player_aspect_ratio, 20);
        viewIndexes.put(R.id.current_player_aspect_ratio, 21);
        viewIndexes.put(R.id.substitles_background, 22);
        viewIndexes.put(R.id.current_background_color, 23);
        viewIndexes.put(R.id.substitle_size, 24);
        viewIndexes.put(R.id.current_size, 25);
        viewIndexes.put(R.id.ClearMyList, 26);
        viewIndexes.put(R.id.clearMyWatchHistory, 27);
        viewIndexes.put(R.id.linear_layout_clea_cache, 28);
        viewIndexes.put(R.id.privacy_policy, 29);
        viewIndexes.put(R.id.aboutus, 30);
        viewIndexes.put(R.id.view_plans, 31);
        viewIndexes.put(R.id.movie_image, 32);
        viewIndexes.put(R.id.recycler_view_plans, 33);
        viewIndexes.put(R.id.close_plans, 34);
        // Slots 35 to 40 are Guideline views; they are mapped like any other view so the
        // constructor can pass them on.
        viewIndexes.put(R.id.tubi_tv_controller_guideline_top, 35);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_left, 36);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_right, 37);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_bottom, 38);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_seek_left, 39);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_seek_right, 40);
    }

    // views
    public final ConstraintLayout rootLayout;

    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 is the forty mapped slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, viewIndexes));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the parent constructor's, not slot order: slot 26 goes first, and
        // the guidelines follow as 38, 36, 37, 39, 40, 35. A new view must therefore be inserted
        // at the position of its parameter, with a cast matching that parameter's type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[30]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[5]
            , (SwitchCompat) bindings[18]
            , (Button) bindings[12]
            , (Button) bindings[11]
            , (Button) bindings[9]
            , (Button) bindings[14]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[34]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[28]
            , (ImageView) bindings[3]
            , (ImageButton) bindings[6]
            , (TextView) bindings[10]
            , (ImageView) bindings[32]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[29]
            , (RecyclerView) bindings[33]
            , (NestedScrollView) bindings[4]
            , (Button) bindings[13]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (SwitchCompat) bindings[15]
            , (SwitchCompat) bindings[16]
            , (Toolbar) bindings[2]
            , (Guideline) bindings[38]
            , (Guideline) bindings[36]
            , (Guideline) bindings[37]
            , (Guideline) bindings[39]
            , (Guideline) bindings[40]
            , (Guideline) bindings[35]
            , (FrameLayout) bindings[31]
            , (SwitchCompat) bindings[17]
            );
        // The root is kept in this class rather than passed to the parent. The cast throws
        // ClassCastException if slot 0 is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag; the next line then keeps the binding under the
        // R.id.dataBinding key, where DataBindingUtil.getBinding looks for it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers ran when super returned, so all bits are set at this point. This lock
        // is the same monitor hasPendingBindings() and executeBindings() use, so the write is seen by whichever thread calls
        // them. Only bit 0 stays set, which is still nonzero and counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public void invalidateAll() {
        // Sets only bit 0 and asks the base class to schedule a pass; hasPendingBindings() reports
        // true until executeBindings() runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every call is refused with false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is read under the same monitor that writes it, so a value set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields to react to.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means the base class requests no rebind in response.
        return false;
    }

    // Clears the dirty flags once bindings have run.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing is the whole pass: no view is updated, and only the pending state ends.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
