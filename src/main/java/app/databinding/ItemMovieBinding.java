/*
 * Holds the two views of a movie list item, an image and the root LinearLayout, as public final
 * fields that the constructor sets once after handing the item view to the data binding base
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMovieBinding extends ViewDataBinding {

    // variables
    public final ImageView movieImage;
    public final LinearLayout root;

    public ItemMovieBinding(Object bindingComponent, View itemView, int localFieldCount,
                               ImageView movieImage, LinearLayout root) {
        super(bindingComponent, itemView, localFieldCount);
        this.movieImage = movieImage;
        this.root = root;
    }

    public static final int defaultFlag = 0;

}
