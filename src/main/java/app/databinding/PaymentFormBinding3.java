/*
 * Maps a payment form rooted at a ConstraintLayout to six views found by id, including a Stripe
 * CardInputWidget, and passes them to PaymentFormBindingBase. mapBindings builds a 7-slot array
 * from viewIndexes with slot 0 for the root, which is kept here as formRoot. Nothing is bound to
 * data: setVariable and onFieldChange return false, and the binding cycle only sets and clears one
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import com.stripe.android.view.CardInputWidget;

import androidx.databinding.DataBindingComponent;

public class PaymentFormBinding3 extends PaymentFormBindingBase  {

	public final ConstraintLayout formRoot;

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.form_container ,1) ;
		viewIndexes.put(R.id.stripe_top ,2) ;
		viewIndexes.put(R.id.cardInputWidget ,3) ;
		viewIndexes.put(R.id.sumbit_subscribe ,4) ;
		viewIndexes.put(R.id.paypal_method ,5) ;
		viewIndexes.put(R.id.loader ,6) ;
	}
	public PaymentFormBinding3(DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
	}
	private PaymentFormBinding3(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		// Order matches PaymentFormBindingBase: cardInputWidget (slot 3), formContainer (1),
		// loader (6), paypalMethod (5), stripeTop (2), and submitSubscribe from sumbit_subscribe
		// (4).
		super(bindingComponent, root, 0 ,
								((CardInputWidget) bindings[3]) ,
								((LinearLayout) bindings[1]) ,
								((ProgressBar) bindings[6]) ,
								((TextView) bindings[5]) ,
								((RelativeLayout) bindings[2]) ,
								((Button) bindings[4]) );
		formRoot = ((ConstraintLayout) bindings[0]);
		formRoot.setTag(null);
		root.setTag(R.id.dataBinding, this);
	    	synchronized(this)
	    	{
	    		// hasPendingBindings reports true until executeBindings clears this.
	    		dirtyFlags=0x1L;
	    	}
	    	requestRebind();
	}

	@Override
	public boolean onFieldChange(int index , Object value,int fieldId
	)
	{
		 return false ;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0x0L;
		}
	}
	@Override
	public void invalidateAll() {
	    synchronized (this) {
	        dirtyFlags = 0x1L;
	    }
	    // requestRebind asks ViewDataBinding to run the pending bindings later rather than calling
	    // executeBindings here, so hasPendingBindings stays true until that pass runs.
	    requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
	    return false;
	}

	@Override
    public boolean hasPendingBindings() {
			synchronized(this) {
				if (dirtyFlags != 0x0L) {
					return true;
				}
			}
			return false;
	}
}
