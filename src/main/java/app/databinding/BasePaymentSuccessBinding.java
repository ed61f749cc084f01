/*
 * Abstract base for a payment-success screen binding: PaymentSuccessBinding passes the close
 * button, movie image, title and root frame, and only the root frame is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePaymentSuccessBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public BasePaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closePaymentSuccess, ImageView movieImage, TextView movietitle
            , FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
