/*
 * Abstract ViewDataBinding base whose constructor takes a ProgressBar and forwards the component,
 * root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

	public abstract class ProgressBindingBase extends ViewDataBinding {
			

			public ProgressBindingBase(Object bindingComponent, View root, int localFieldCount
			,ProgressBar progressBar 	) {
				super(bindingComponent,  root, localFieldCount);
			}
}
