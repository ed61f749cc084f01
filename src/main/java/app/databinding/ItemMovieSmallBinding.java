/*
 * Abstract binding for a small movie item that keeps final references to its poster image, two
 * text views and FrameLayout root, all taken from the constructor in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMovieSmallBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView itemMovieImage;
    public final TextView moviePremuim;
    public final TextView movieTitle;
    public final FrameLayout rootLayout;
    /** The name the chosen row's click listener uses for movieTitle (same view). */
    public final TextView title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemMovieSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemMovieImage, TextView moviePremuim, TextView movieTitle
        , FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMovieImage = itemMovieImage;
        this.moviePremuim = moviePremuim;
        this.movieTitle = movieTitle;
        this.rootLayout = rootLayout;
        // Both fields are final and take the constructor's movieTitle argument, so neither can
        // later be pointed at a different view.
        this.title = movieTitle;
    }
}
