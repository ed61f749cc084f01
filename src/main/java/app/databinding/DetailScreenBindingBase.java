/*
 * Holds the views of a detail screen as public fields, each set once in the constructor. Most
 * fields take the views a subclass passes in. A second group points at some of those same objects
 * under other names, and a last group is looked up by id in root with findViewById. Because an
 * alias and its original are one object, a change made through either name, such as scrollView or
 * scrollContainer, shows through the other. The constructor forwards the component, root view and
 * local field count to ViewDataBinding before any field is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;

	/**
	 * Abstract, so a concrete subclass must map the layout's views and pass them in the
	 * constructor's order. The 33 view parameters are positional, so two views of the same type
	 * swapped in the call would still compile and bind the wrong view.
	 */
	public abstract class DetailScreenBindingBase extends ViewDataBinding {
			
			public final Button playButton ;
			
			public final ImageView posterImage ;
			
			public final FrameLayout contentFrame ;
			
			public final ImageView backdropImage ;
			
			public final AppBarLayout appBar ;
			
			public final BannerView bannerAd ;
			
			public final ImageView headerImage ;
			
			public final LinearLayout actionsContainer ;
			
			public final ConstraintLayout contentLayout ;
			
			public final ImageView closeImage ;
			
			public final ImageView trailerImage ;
			
			public final NestedScrollView scrollContainer ;
			
			public final TextView titleText ;
			
			public final TextView overviewText ;
			
			public final LinearLayout ratingContainer ;
			
			public final RatingBar ratingBar ;
			
			public final RecyclerView castRecycler ;
			
			public final LinearLayout similarContainer ;
			
			public final ImageView bookmarkImage ;
			
			public final Button watchButton ;
			
			public final ProgressBar loadingBar ;
			
			public final RecyclerView similarRecycler ;
			
			public final TextView yearText ;
			
			public final ImageView posterBadge ;
			
			public final TextView genreText ;
			
			public final TextView runtimeText ;
			
			public final TextView durationText ;
			
			public final TextView ratingText ;
			
			public final Toolbar toolbar ;
			
			public final TextView directorText ;
			
			public final TextView castText ;

			// Names the detail listeners use: the same views as above, or views found by id.
			public final View loader, headerContainer, relatedEmptyView, downloadButton, reportButton, shareButton;
			/**
			 * Assigned scrollContainer, so both names refer to one NestedScrollView.
			 */
			public final NestedScrollView scrollView;
			/**
			 * toolbarTitle and genresText alias yearText and genreText; releaseYearText, viewsText
			 * and resumeTimeRemaining come from findViewById and are null when root holds no view
			 * with that id.
			 */
			public final TextView toolbarTitle, releaseYearText, genresText, viewsText, resumeTimeRemaining;
			/**
			 * Aliases of castRecycler and similarRecycler, the same two RecyclerView objects.
			 */
			public final RecyclerView castRecyclerView, relatedRecyclerView;
			/**
			 * All four alias views passed in: premiumBadge is posterBadge, trailerButton is
			 * trailerImage, favoriteButton is bookmarkImage, and backButton is closeImage.
			 */
			public final ImageView premiumBadge, trailerButton, favoriteButton, backButton;
			/**
			 * The same Button object as watchButton.
			 */
			public final Button resumeButton;
			/**
			 * Found by the id detail_resume_progress; null when the layout has no such view.
			 */
			public final ProgressBar resumeProgressBar;
			

			public DetailScreenBindingBase(Object bindingComponent, View root, int localFieldCount
			,Button playButton 	,ImageView posterImage 	,LinearLayout actionBar 	,FrameLayout contentFrame 	,ImageView backdropImage 	,AppBarLayout appBar 	,BannerView bannerAd 	,ImageView headerImage 	,LinearLayout actionsContainer 	,ConstraintLayout contentLayout 	,ImageView closeImage 	,ImageView trailerImage 	,NestedScrollView scrollContainer 	,TextView titleText 	,TextView overviewText 	,CoordinatorLayout coordinatorLayout 	,LinearLayout ratingContainer 	,RatingBar ratingBar 	,RecyclerView castRecycler 	,LinearLayout similarContainer 	,ImageView bookmarkImage 	,Button watchButton 	,ProgressBar loadingBar 	,RecyclerView similarRecycler 	,TextView yearText 	,ImageView posterBadge 	,TextView genreText 	,TextView runtimeText 	,TextView durationText 	,TextView ratingText 	,Toolbar toolbar 	,TextView directorText 	,TextView castText 	) {
				super(bindingComponent,  root, localFieldCount);
				this.playButton = playButton ;
				this.posterImage = posterImage ;
				this.contentFrame = contentFrame ;
				this.backdropImage = backdropImage ;
				this.appBar = appBar ;
				this.bannerAd = bannerAd ;
				this.headerImage = headerImage ;
				this.actionsContainer = actionsContainer ;
				this.contentLayout = contentLayout ;
				this.closeImage = closeImage ;
				this.trailerImage = trailerImage ;
				this.scrollContainer = scrollContainer ;
				this.titleText = titleText ;
				this.overviewText = overviewText ;
				this.ratingContainer = ratingContainer ;
				this.ratingBar = ratingBar ;
				this.castRecycler = castRecycler ;
				this.similarContainer = similarContainer ;
				this.bookmarkImage = bookmarkImage ;
				this.watchButton = watchButton ;
				this.loadingBar = loadingBar ;
				this.similarRecycler = similarRecycler ;
				this.yearText = yearText ;
				this.posterBadge = posterBadge ;
				this.genreText = genreText ;
				this.runtimeText = runtimeText ;
				this.durationText = durationText ;
				this.ratingText = ratingText ;
				this.toolbar = toolbar ;
				this.directorText = directorText ;
				this.castText = castText ;
				// The screen shows ratingContainer until the details are bound; it is the loader
				// the listeners fade out, and posterImage and yearText are what they reveal.
				this.loader = ratingContainer;
				this.headerContainer = posterImage;
				this.toolbarTitle = yearText;
				this.scrollView = scrollContainer;
				this.castRecyclerView = castRecycler;
				this.relatedRecyclerView = similarRecycler;
				this.genresText = genreText;
				this.premiumBadge = posterBadge;
				this.trailerButton = trailerImage;
				this.favoriteButton = bookmarkImage;
				this.backButton = closeImage;
				this.resumeButton = watchButton;
				// findViewById searches root and its descendants and returns null for an id not
				// present, so each of these eight looked-up fields may be null and must be checked
				// before use.
				this.relatedEmptyView = root.findViewById(anime9.com.R.id.detail_related_empty);
				this.downloadButton = root.findViewById(anime9.com.R.id.detail_download_button);
				this.reportButton = root.findViewById(anime9.com.R.id.detail_report_button);
				this.shareButton = root.findViewById(anime9.com.R.id.detail_share_button);
				// The result type is inferred from the field, so a view at this id that is not a
				// TextView throws ClassCastException while the binding is built.
				this.releaseYearText = root.findViewById(anime9.com.R.id.detail_release_year_text);
				this.viewsText = root.findViewById(anime9.com.R.id.detail_views_text);
				this.resumeTimeRemaining = root.findViewById(anime9.com.R.id.detail_resume_time_remaining);
				this.resumeProgressBar = root.findViewById(anime9.com.R.id.detail_resume_progress);
			}
}
