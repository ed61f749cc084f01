/*
 * Abstract ViewDataBinding base for the movie row binding; its constructor takes seven views in
 * the order MovieDetailsBinding supplies them and forwards the component, root view and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

	public abstract class MovieDetailsBindingBase extends ViewDataBinding {
			

			public MovieDetailsBindingBase(Object bindingComponent, View root, int localFieldCount
			,ImageView playButtonIcon 	,RelativeLayout episodeLayout 	,ImageView episodeCover 	,TextView episodeOverview 	,LinearLayout viewIsDelete 	,TextView movieGenre 	,TextView movieName 	) {
				super(bindingComponent,  root, localFieldCount);
			}
			public final static int defaultIndex = 0 ;
}
