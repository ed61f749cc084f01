/*
 * Binds a history row whose root is a LinearLayout. It maps four views found by id into a 5-slot
 * array and passes them with the root to MovieHistoryItemBindingBase, which stores all five as
 * public fields. No variables or observable fields are bound; a dirty flag set by the constructor
 * and invalidateAll and cleared by executeBindings is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class MovieHistoryItemBinding extends MovieHistoryItemBindingBase  {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.item_movie_image ,1) ;
		viewIndexes.put(R.id.delete_from_history ,2) ;
		viewIndexes.put(R.id.movietitle ,3) ;
		viewIndexes.put(R.id.resume_progress_bar ,4) ;
	}
	public MovieHistoryItemBinding(DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
	}
	private MovieHistoryItemBinding(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		// Slot 2 (delete_from_history) becomes deleteFromHistoryButton and slot 1
		// (item_movie_image) becomes itemMovieImage, so the first two arguments are out of slot
		// order.
		super(bindingComponent, root, 0 ,
								((ImageView) bindings[2]) ,
								((ImageView) bindings[1]) ,
								((TextView) bindings[3]) ,
								((ProgressBar) bindings[4]) ,
								((LinearLayout) bindings[0]) );
		// rootLayout is bindings[0], already stored by the base constructor when super() returned.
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
