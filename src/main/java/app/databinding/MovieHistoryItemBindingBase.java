/*
 * Holds the five views of a history row as public final fields and offers a static inflate that
 * builds a binding from the movie_history_item layout. The fields are set once in the constructor,
 * after ViewDataBinding's constructor has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

	public abstract class MovieHistoryItemBindingBase extends ViewDataBinding {
			
			public final ImageView deleteFromHistoryButton ;
			
			public final ImageView itemMovieImage ;
			
			public final TextView movieTitle ;
			
			public final ProgressBar resumeProgressBar ;
			
			public final LinearLayout rootLayout ;
			

			public MovieHistoryItemBindingBase(Object bindingComponent, View root, int localFieldCount
			,ImageView deleteFromHistoryButton 	,ImageView itemMovieImage 	,TextView movieTitle 	,ProgressBar resumeProgressBar 	,LinearLayout rootLayout 	) {
				super(bindingComponent,  root, localFieldCount);
				this.deleteFromHistoryButton = deleteFromHistoryButton ;
				this.itemMovieImage = itemMovieImage ;
				this.movieTitle = movieTitle ;
				this.resumeProgressBar = resumeProgressBar ;
				this.rootLayout = rootLayout ;
			}
			public final static int defaultIndex = 0 ;

    /**
     * Inflates R.layout.movie_history_item; component is handed on to the binding.
     */
    public static MovieHistoryItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal is generic, so its result is cast to MovieHistoryItemBindingBase on
        // return, and a layout bound to another type throws ClassCastException here. attachToRoot
        // follows LayoutInflater: when it is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.movie_history_item, root, attachToRoot, component);
    }
}
