/*
 * Abstract ViewDataBinding base for the payment form; its constructor takes the card input widget,
 * form container, loader, paypalMethod text, stripeTop header and submit button, and forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

	public abstract class PaymentFormBindingBase extends ViewDataBinding {
			

			public PaymentFormBindingBase(Object bindingComponent, View root, int localFieldCount
			,CardInputWidget cardInputWidget 	,LinearLayout formContainer 	,ProgressBar loader 	,TextView paypalMethod 	,RelativeLayout stripeTop 	,Button submitSubscribe 	) {
				super(bindingComponent,  root, localFieldCount);
			}
}
