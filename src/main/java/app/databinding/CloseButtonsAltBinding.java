/*
 * Binds a layout whose root is a CardView holding two views found by id, bt_close and bt_getcode,
 * and passes them to CloseButtonsAltBindingBase. No variables or observable fields are bound, so
 * the binding cycle tracks a single dirty bit. The constructor and invalidateAll set it and then
 * call requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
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

public class CloseButtonsAltBinding extends CloseButtonsAltBindingBase  {

	public final CardView cardRoot;

	/**
	 * Starts at -1 (all bits set) when the field initializer runs after super() returns; the
	 * constructor body then replaces it with 1.
	 */
	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.bt_close ,1) ;
		viewIndexes.put(R.id.bt_getcode ,2) ;
	}
	public CloseButtonsAltBinding(DataBindingComponent bindingComponent , View root ) {
		// mapBindings returns 3 slots: bt_close lands in slot 1 and bt_getcode in slot 2, and slot
		// 0, which no id maps to, is read as the root CardView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
	}
	private CloseButtonsAltBinding(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		super(bindingComponent, root, 0 ,
								((CloseStateImageButton) bindings[1]) ,
								((MaterialRippleLayout) bindings[2]) );
		cardRoot = ((CardView) bindings[0]);
		cardRoot.setTag(null);
		root.setTag(R.id.dataBinding, this);
	    	synchronized(this)
	    	{
	    		// Written under the lock that executeBindings and hasPendingBindings also take.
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
