/*
 * Holds the views of a movie detail screen for subclasses that fill it from a layout. The
 * constructor stores seven views and then assigns six of them again to a second set of fields, so
 * each of those views can be reached by two names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

public abstract class MovieDetailBaseBinding extends ViewDataBinding {
  public final ImageView logoImageTop;

  public final TextView mReleaseDate;

  public final ImageView movieImage;

  public final TextView movietitle;

  public final TextView mplot;

  public final TextView mtv;

  public final Toolbar toolbar;

  // Names the callers use for the views above.
  public final TextView titleText, releaseDateText, overviewText, mtvText;

  public final ImageView posterImage, logoImage;

  public MovieDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView logoImageTop, LinearLayout lytProgress,
      TextView mReleaseDate, ImageView movieImage, TextView movietitle, TextView mplot,
      TextView mtv, TubiLoadingView progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageTop = logoImageTop;
    this.mReleaseDate = mReleaseDate;
    this.movieImage = movieImage;
    this.movietitle = movietitle;
    this.mplot = mplot;
    this.mtv = mtv;
    this.toolbar = toolbar;
    this.titleText = movietitle;
    this.releaseDateText = mReleaseDate;
    this.overviewText = mplot;
    this.mtvText = mtv;
    this.posterImage = movieImage;
    this.logoImage = logoImageTop;
  }
}
