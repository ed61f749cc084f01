/*
 * Abstract binding for a radio-button row whose one stored view is the root LinearLayout. The
 * binding component, root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.tubitv.ui.VaudTextView;

public abstract class ItemRadioButtonBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public ItemRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton tubiRadioButton, LinearLayout rootLayout, VaudTextView tubiRadioButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
