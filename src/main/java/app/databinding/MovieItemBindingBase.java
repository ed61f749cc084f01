package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

	/**
	 * Holds the seven views of a movie item; subclasses pass them in this parameter order.
	 */
	public abstract class MovieItemBindingBase extends ViewDataBinding {
			
			public final ImageView addToFavoriteButton ;
			
			public final ImageView infoTrailerButton ;
			
			public final ImageView itemMovieImage ;
			
			public final TextView genresText ;
			
			public final TextView premiumText ;
			
			public final TextView movieTitle ;
			
			public final LinearLayout rootLayout ;

			/** The names some row listeners use: the row's root view and the watchlist button (same views). */
			public final View root ;
			public final ImageView favoriteIcon , actionButton ;
			

			/**
			 * Views are stored as given; none is checked for null.
			 */
			public MovieItemBindingBase(Object bindingComponent, View root, int localFieldCount
			,ImageView addToFavoriteButton 	,ImageView infoTrailerButton 	,ImageView itemMovieImage 	,TextView genresText 	,TextView premiumText 	,TextView movieTitle 	,LinearLayout rootLayout 	) {
				super(bindingComponent,  root, localFieldCount);
				this.addToFavoriteButton = addToFavoriteButton ;
				this.infoTrailerButton = infoTrailerButton ;
				this.itemMovieImage = itemMovieImage ;
				this.genresText = genresText ;
				this.premiumText = premiumText ;
				this.movieTitle = movieTitle ;
				this.rootLayout = rootLayout ;
				this.root = root ;
				this.favoriteIcon = this.actionButton = addToFavoriteButton ;
			}
			
			/**
			 * The result of inflateInternal is cast to MovieItemBindingBase; any other binding type throws
			 * ClassCastException, while a null result passes through.
			 */
			public static  MovieItemBindingBase inflate ( LayoutInflater inflater
			, ViewGroup root	, boolean attachToRoot) {
				// the default component is read but no component is passed to the inflation
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent() ;
				return ( MovieItemBindingBase) ViewDataBinding.inflateInternal( inflater ,
				R.layout.item_movie ,root ,attachToRoot , null );
			}
}
