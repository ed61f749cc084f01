/*
 * Holds home-screen views as public final fields, assigned once by its constructor from the views
 * a subclass maps. emptyLayout and recyclerView are second references to noResultsLayout and
 * upcomingRecycler, so each pair of names acts on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

	public abstract class HomeBindingBase extends ViewDataBinding {
			
			/**
			 * Root of the layout; HomeBinding2 passes mapBindings slot 0 here.
			 */
			public final ConstraintLayout rootConstraintLayout ;
			
			public final ImageView logoImage ;
			
			public final LinearLayout noResultsLayout ;
			
			public final RecyclerView upcomingRecycler ;
			
			public final NestedScrollView scrollContainer ;
			
			public final Toolbar toolbar ;
			/** Names the downloads screen uses for noResultsLayout and upcomingRecycler. */
			public final LinearLayout emptyLayout;
			public final RecyclerView recyclerView;
			

			public HomeBindingBase(Object bindingComponent, View root, int localFieldCount
			,AppBarLayout appBarLayout 	,ConstraintLayout rootConstraintLayout 	,ImageView logoImage 	,LinearLayout noResultsLayout 	,RecyclerView upcomingRecycler 	,NestedScrollView scrollContainer 	,Toolbar toolbar 	) {
				// ViewDataBinding's constructor runs first, with localFieldCount 0 when called
				// from HomeBinding2, and only then are the fields assigned.
				super(bindingComponent,  root, localFieldCount);
				this.rootConstraintLayout = rootConstraintLayout ;
				this.logoImage = logoImage ;
				this.noResultsLayout = noResultsLayout ;
				this.upcomingRecycler = upcomingRecycler ;
				this.scrollContainer = scrollContainer ;
				this.toolbar = toolbar ;
				this.emptyLayout = noResultsLayout;
				this.recyclerView = upcomingRecycler;
			}
}
