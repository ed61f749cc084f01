package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding type of R.layout.item_anime. The layout has the views of the movie item, so this only
 * names that binding for the anime rows; ItemMovieBindingImpl2 implements it.
 */
public abstract class ItemAnimeBinding extends ItemMovieBinding2 {

    public ItemAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addToFavorite, ImageView infoTrailer, ImageView itemMovieImage, TextView genres
        , TextView moviePremuim, TextView movieTitle, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount, addToFavorite, infoTrailer, itemMovieImage,
                genres, moviePremuim, movieTitle, rootLayout);
    }
}
