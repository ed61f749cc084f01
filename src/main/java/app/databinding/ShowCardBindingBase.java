/*
 * Holds a show card's image, delete text, title text and root layout as public final fields,
 * assigned once in the constructor after ViewDataBinding is built from the component, root view
 * and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

	public abstract class ShowCardBindingBase extends ViewDataBinding {
			
			public final ImageView showCardImage ;
			
			public final TextView deleteTextView ;
			
			public final TextView titleTextView ;
			
			/**
			 * The card's root view; ShowCardBinding2 passes mapBindings slot 0 here.
			 */
			public final RelativeLayout rootLayout ;
			

			public ShowCardBindingBase(Object bindingComponent, View root, int localFieldCount
			,ImageView showCardImage 	,TextView deleteTextView 	,TextView titleTextView 	,RelativeLayout rootLayout 	) {
				super(bindingComponent,  root, localFieldCount);
				this.showCardImage = showCardImage ;
				this.deleteTextView = deleteTextView ;
				this.titleTextView = titleTextView ;
				this.rootLayout = rootLayout ;
			}
			public final static int defaultIndex = 0 ;
}
