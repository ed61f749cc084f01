/*
 * Abstract binding whose single stored view is the top logo ImageView, set once in the constructor
 * after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoHeaderBinding extends ViewDataBinding {
    public final ImageView logoImageTop;

    public LogoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImageTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageTop = logoImageTop;
    }
}
