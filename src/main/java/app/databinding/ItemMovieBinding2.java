/*
 * Abstract binding that stores final references to a movie row's infoTrailer and poster images,
 * its genre and title texts, and its root LinearLayout. A subclass supplies the views through the
 * constructor's fixed parameter order, so swapping two arguments of the same type would compile
 * yet bind the wrong views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMovieBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView infoTrailer;
    public final ImageView itemMovieImage;
    public final TextView genres;
    public final TextView movieTitle;
    public final LinearLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemMovieBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addToFavorite, ImageView infoTrailer, ImageView itemMovieImage, TextView genres
        , TextView moviePremuim, TextView movieTitle, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoTrailer = infoTrailer;
        this.itemMovieImage = itemMovieImage;
        this.genres = genres;
        this.movieTitle = movieTitle;
        this.rootLayout = rootLayout;
    }
}
