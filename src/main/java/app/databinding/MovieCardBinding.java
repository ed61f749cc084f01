/*
 * Exposes a movie card's poster, title, subtitle, rating and info views as public final fields of
 * a data binding. A static inflate builds the binding from the movie_card layout.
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

public abstract class MovieCardBinding extends ViewDataBinding {

    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView ratingText;
    public final LinearLayout infoLayout;

    public MovieCardBinding(Object bindingComponent, View itemView, int localFieldCount,
                               ImageView posterImage, TextView titleText,
                               TextView subtitleText, TextView ratingText,
                               LinearLayout infoLayout) {
        super(bindingComponent, itemView, localFieldCount);

        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.infoLayout = infoLayout;
    }

    public static final int defaultFlag = 0;

    /**
     * Inflates R.layout.movie_card into root.
     */
    public static MovieCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.movie_card, root, attachToRoot, null);
    }
}
