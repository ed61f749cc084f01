/*
 * Names the binding type for R.layout.row_item_series. It passes the watchlist button, trailer
 * button, poster, genres, premium and title views and the root layout straight to
 * MovieItemBindingBase, which holds them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

/**
 * Binding type of R.layout.row_item_series, which has the views of the movie item;
 * MovieItemBinding3 implements it for both layouts.
 */
public abstract class RowItemSeriesBinding extends MovieItemBindingBase {

    public RowItemSeriesBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView addToFavoriteButton, ImageView infoTrailerButton, ImageView itemMovieImage
            , TextView genresText, TextView premiumText, TextView movieTitle, LinearLayout rootLayout) {
        // The argument order must match the superclass constructor, because several arguments
        // share a view type and a swap would still compile.
        super(bindingComponent, root, localFieldCount, addToFavoriteButton, infoTrailerButton,
                itemMovieImage, genresText, premiumText, movieTitle, rootLayout);
    }

    public static RowItemSeriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_series, root, attachToRoot, null);
    }
}
