/*
 * Maps a live-episode row, rooted at a FrameLayout, to six views found by id and passes them to
 * LiveEpisodeItemBindingBase, which keeps the layout, cover, overview and title as fields.
 * mapBindings fills a 7-slot array using viewIndexes, with slot 0 for the root. It binds no
 * variables or observables; its only state is a dirty flag that the constructor and invalidateAll
 * set before requestRebind and that executeBindings clears.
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

public class LiveEpisodeItemBinding extends LiveEpisodeItemBindingBase  {

	public final FrameLayout episodeRoot;

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.epLayout ,1) ;
		viewIndexes.put(R.id.epcover ,2) ;
		viewIndexes.put(R.id.mPlay ,3) ;
		viewIndexes.put(R.id.view_islive ,4) ;
		viewIndexes.put(R.id.eptitle ,5) ;
		viewIndexes.put(R.id.epoverview ,6) ;
	}
	public LiveEpisodeItemBinding(DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
	}
	private LiveEpisodeItemBinding(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		// Ordered to match the base constructor: epLayout (slot 1) is episodeLayout, epcover (2)
		// episodeCover, epoverview (6) episodeOverview, eptitle (5) episodeTitle, mPlay (3)
		// viewIsDelete, and view_islive (4) viewIslive.
		super(bindingComponent, root, 0 ,
								((RelativeLayout) bindings[1]) ,
								((ImageView) bindings[2]) ,
								((TextView) bindings[6]) ,
								((TextView) bindings[5]) ,
								((LinearLayout) bindings[3]) ,
								((TextView) bindings[4]) );
		episodeRoot = ((FrameLayout) bindings[0]);
		episodeRoot.setTag(null);
		// Tagging root with this binding under R.id.dataBinding lets
		// DataBindingUtil.getBinding(root) return it.
		root.setTag(R.id.dataBinding, this);
	    	synchronized(this)
	    	{
	    		// hasPendingBindings reports true from here until executeBindings resets the flags to 0.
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
