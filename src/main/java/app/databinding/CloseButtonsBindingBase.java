package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galribex.ui.player.views.CloseStateImageButton;

/**
 * Base for the close buttons layout; CloseButtonsBinding passes the close button, then the
 * get-code ripple layout.
 */
public abstract class CloseButtonsBindingBase extends ViewDataBinding {

    public CloseButtonsBindingBase(Object bindingComponent, View root, int localFieldCount,
            CloseStateImageButton closeButton, MaterialRippleLayout getCodeButton) {
        super(bindingComponent, root, localFieldCount);
    }
}
