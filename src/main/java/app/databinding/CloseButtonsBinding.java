/*
 * Binds a CardView-rooted layout with a bt_close and a bt_getcode view, which it maps out of the
 * view tree and hands to CloseButtonsBindingBase. It binds no variables or observable fields. Its
 * one dirty bit is set by the constructor and by invalidateAll, each followed by requestRebind,
 * and cleared by executeBindings; hasPendingBindings reads that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galribex.ui.player.views.CloseStateImageButton;

import androidx.databinding.DataBindingComponent;

public class CloseButtonsBinding extends CloseButtonsBindingBase  {

	public final CardView cardRoot;

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.bt_close ,1) ;
		viewIndexes.put(R.id.bt_getcode ,2) ;
	}
	public CloseButtonsBinding(DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
	}
	private CloseButtonsBinding(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		super(bindingComponent, root, 0 ,
								((CloseStateImageButton) bindings[1]) ,
								((MaterialRippleLayout) bindings[2]) );
		cardRoot = ((CardView) bindings[0]);
		cardRoot.setTag(null);
		// Stores this binding under the R.id.dataBinding key on root, which is where
		// ViewDataBinding and DataBindingUtil look up the binding for a view.
		root.setTag(R.id.dataBinding, this);
	    	synchronized(this)
	    	{
	    		// Set under the binding's own lock, the same one executeBindings and
	    		// hasPendingBindings take, so a reader on another thread sees the write.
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
