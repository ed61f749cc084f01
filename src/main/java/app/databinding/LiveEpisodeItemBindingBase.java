/*
 * Keeps four views of a live-episode row as public final fields, set from the constructor
 * arguments after ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

	public abstract class LiveEpisodeItemBindingBase extends ViewDataBinding {
			
			public final RelativeLayout episodeLayout ;
			
			public final ImageView episodeCover ;
			
			public final TextView episodeOverview ;
			
			public final TextView episodeTitle ;
			

			/**
			 * LiveEpisodeItemBinding passes the views in this order; for instance eptitle, mapped
			 * to slot 5, arrives as episodeTitle, while epoverview at slot 6 arrives one place
			 * earlier as episodeOverview.
			 */
			public LiveEpisodeItemBindingBase(Object bindingComponent, View root, int localFieldCount
			,RelativeLayout episodeLayout 	,ImageView episodeCover 	,TextView episodeOverview 	,TextView episodeTitle 	,LinearLayout viewIsDelete 	,TextView viewIslive 	) {
				super(bindingComponent,  root, localFieldCount);
				this.episodeLayout = episodeLayout ;
				this.episodeCover = episodeCover ;
				this.episodeOverview = episodeOverview ;
				this.episodeTitle = episodeTitle ;
			}
			public final static int defaultIndex = 0 ;
}
