/*
 * Maps a movie card layout to six views found by id plus its root and hands all seven to
 * RowItemSeriesBinding. mapBindings fills a 7-slot array from viewIndexes, with slot 0 for the
 * root, and each slot is cast to the type the superclass constructor takes. No variables are
 * bound; a dirty flag raised by the constructor and invalidateAll and cleared by executeBindings
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class MovieItemBinding3 extends RowItemSeriesBinding  {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.item_movie_image ,1) ;
		viewIndexes.put(R.id.movie_premuim ,2) ;
		viewIndexes.put(R.id.movietitle ,3) ;
		viewIndexes.put(R.id.mgenres ,4) ;
		viewIndexes.put(R.id.add_to_favorite ,5) ;
		viewIndexes.put(R.id.info_trailer ,6) ;
	}
	public MovieItemBinding3(DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
	}
	private MovieItemBinding3(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		// Arguments follow the superclass's parameter order, not slot order: add_to_favorite (slot
		// 5) and info_trailer (slot 6) come first, and the root in slot 0 comes last.
		super(bindingComponent, root, 0 ,
								((ImageView) bindings[5]) ,
								((ImageView) bindings[6]) ,
								((ImageView) bindings[1]) ,
								((TextView) bindings[4]) ,
								((TextView) bindings[2]) ,
								((TextView) bindings[3]) ,
								((LinearLayout) bindings[0]) );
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
