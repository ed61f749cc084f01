/*
 * Binds a home layout rooted at a ConstraintLayout and hands six views found by id, plus that
 * root, to HomeBindingBase, which keeps most of them as public fields. The mapBindings array has 7
 * slots: slot 0 for the root and slots 1 to 6 from viewIndexes. It binds no variables, so its only
 * state is a dirty flag raised at construction and by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;

public class HomeBinding2 extends HomeBindingBase  {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.app_bar_layout ,1) ;
		viewIndexes.put(R.id.toolbar ,2) ;
		viewIndexes.put(R.id.logo_image_top ,3) ;
		viewIndexes.put(R.id.scrollView ,4) ;
		viewIndexes.put(R.id.recycler_view_upcoming ,5) ;
		viewIndexes.put(R.id.noResults ,6) ;
	}
	public HomeBinding2(DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
	}
	private HomeBinding2(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		// The argument order follows HomeBindingBase's parameters: bindings[1] from app_bar_layout
		// is appBarLayout, bindings[0] is rootConstraintLayout, and noResults in slot 6 becomes
		// noResultsLayout.
		super(bindingComponent, root, 0 ,
								((AppBarLayout) bindings[1]) ,
								((ConstraintLayout) bindings[0]) ,
								((ImageView) bindings[3]) ,
								((LinearLayout) bindings[6]) ,
								((RecyclerView) bindings[5]) ,
								((NestedScrollView) bindings[4]) ,
								((Toolbar) bindings[2]) );
		// rootConstraintLayout is already assigned by the base constructor, which super() ran
		// before this line.
		rootConstraintLayout.setTag(null);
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
