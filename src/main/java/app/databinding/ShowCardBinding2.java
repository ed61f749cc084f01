/*
 * Binds a show card rooted at a RelativeLayout: three views found by id fill slots 1 to 3 of a
 * 4-slot mapBindings array and go with the root to ShowCardBindingBase, which stores them. It
 * binds no variables. A single dirty flag is all the binding state: the constructor and
 * invalidateAll set it, each followed by requestRebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class ShowCardBinding2 extends ShowCardBindingBase  {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.image_view_show_card ,1) ;
		viewIndexes.put(R.id.text_view_title_show_card ,2) ;
		viewIndexes.put(R.id.textViewDelete ,3) ;
	}
	public ShowCardBinding2(DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
	}
	private ShowCardBinding2(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		// textViewDelete (slot 3) is passed before text_view_title_show_card (slot 2) to match the
		// base's deleteTextView, titleTextView order.
		super(bindingComponent, root, 0 ,
								((ImageView) bindings[1]) ,
								((TextView) bindings[3]) ,
								((TextView) bindings[2]) ,
								((RelativeLayout) bindings[0]) );
		// rootLayout is bindings[0], stored by ShowCardBindingBase before this line runs.
		rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
	    	synchronized(this)
	    	{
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
