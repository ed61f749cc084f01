/*
 * Abstract base for a movie list item binding that holds the poster image, the title text and the
 * root row; MovieItemBinding fills it from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMovieItemBinding extends ViewDataBinding {
    /**
     * Assigned once, in the static block below, so it is set before any instance exists.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView imageMovie;
    /** The name the related-movies adapter uses for imageMovie. */
    public final ImageView posterImage;
    public final TextView movieName;
    public final LinearLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseMovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageMovie, TextView movieName, LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMovie = imageMovie;
        // Setting an image through posterImage changes imageMovie too, since both fields hold one
        // view.
        this.posterImage = imageMovie;
        this.movieName = movieName;
        this.rootLayout = rootLayout;
    }
}
