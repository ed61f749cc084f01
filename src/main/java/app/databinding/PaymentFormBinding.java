/*
 * Binding type for a payment form whose constructor takes a Stripe CardInputWidget, LinearLayout,
 * ProgressBar, RelativeLayout and Button; it forwards only the component, root and local field
 * count to ViewDataBinding and declares no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

abstract public class PaymentFormBinding extends ViewDataBinding {
  public PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardInputWidget cardInputWidget, LinearLayout linearLayout, ProgressBar progressBar,
      RelativeLayout relativeLayout, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
