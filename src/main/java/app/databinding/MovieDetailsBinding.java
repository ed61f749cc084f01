/*
 * Maps a movie row layout rooted at a FrameLayout to seven views found by id, among them movieName
 * and movieGenre, and passes them to MovieDetailsBindingBase. mapBindings builds an 8-slot array
 * from viewIndexes with slot 0 for the root, which this class keeps as episodeRoot. It binds no
 * data: the constructor and invalidateAll raise a single dirty bit and request a rebind, and
 * executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class MovieDetailsBinding extends MovieDetailsBindingBase  {

	public final FrameLayout episodeRoot;

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.epLayout ,1) ;
		viewIndexes.put(R.id.epcover ,2) ;
		viewIndexes.put(R.id.mPlay ,3) ;
		viewIndexes.put(R.id.PlayButtonIcon ,4) ;
		viewIndexes.put(R.id.movieName ,5) ;
		viewIndexes.put(R.id.movieGenre ,6) ;
		viewIndexes.put(R.id.epoverview ,7) ;
	}
	public MovieDetailsBinding(DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
	}
	private MovieDetailsBinding(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		// Order matches MovieDetailsBindingBase: PlayButtonIcon (slot 4) comes first as
		// playButtonIcon, and movieName (slot 5) comes last, after movieGenre (slot 6).
		super(bindingComponent, root, 0 ,
								((ImageView) bindings[4]) ,
								((RelativeLayout) bindings[1]) ,
								((ImageView) bindings[2]) ,
								((TextView) bindings[7]) ,
								((LinearLayout) bindings[3]) ,
								((TextView) bindings[6]) ,
								((TextView) bindings[5]) );
		episodeRoot = ((FrameLayout) bindings[0]);
		// Clears whatever tag the root view carried; the binding itself is stored under the
		// separate R.id.dataBinding key on the next line.
		episodeRoot.setTag(null);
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
