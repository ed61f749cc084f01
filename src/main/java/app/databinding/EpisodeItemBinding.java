/*
 * Maps an episode row layout, rooted at a FrameLayout, to seven views found by id and passes them
 * in a fixed order to EpisodeItemBindingBase. mapBindings fills an 8-slot array from viewIndexes,
 * and the constructor casts each slot to the type it expects. No data is bound: setVariable and
 * onFieldChange accept nothing, and executeBindings clears the dirty flag raised at construction
 * or by invalidateAll.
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

public class EpisodeItemBinding extends EpisodeItemBindingBase  {

	public final FrameLayout episodeRoot;

	public long dirtyFlags = -1L;

	/**
	 * Keys are view ids and values are slots in the mapBindings array; for example R.id.epnumber
	 * maps to 5, so bindings[5] is the TextView passed fourth to the base constructor.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static
	{
		viewIndexes.put(R.id.epLayout ,1) ;
		viewIndexes.put(R.id.epcover ,2) ;
		viewIndexes.put(R.id.mPlay ,3) ;
		viewIndexes.put(R.id.PlayButtonIcon ,4) ;
		viewIndexes.put(R.id.epnumber ,5) ;
		viewIndexes.put(R.id.eptitle ,6) ;
		viewIndexes.put(R.id.epoverview ,7) ;
	}
	public EpisodeItemBinding(DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
	}
	private EpisodeItemBinding(DataBindingComponent bindingComponent , View root , Object[] bindings ) {
		// Each cast must match the view type found at that id in the layout; a mismatch throws
		// ClassCastException when the binding is built.
		super(bindingComponent, root, 0 ,
								((ImageView) bindings[4]) ,
								((RelativeLayout) bindings[1]) ,
								((ImageView) bindings[2]) ,
								((TextView) bindings[5]) ,
								((TextView) bindings[7]) ,
								((TextView) bindings[6]) ,
								((LinearLayout) bindings[3]) );
		episodeRoot = ((FrameLayout) bindings[0]);
		episodeRoot.setTag(null);
		root.setTag(R.id.dataBinding, this);
	    	synchronized(this)
	    	{
	    		// Set under the same lock that executeBindings and hasPendingBindings take; hasPendingBindings reports true until executeBindings clears it.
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
