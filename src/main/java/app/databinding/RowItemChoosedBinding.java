/*
 * Names the binding type for R.layout.row_item_choosed. It reuses the small movie item's fields,
 * namely the image, premium label, title and root layout, through its superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

/**
 * Binding type of R.layout.row_item_choosed, a small movie item; ItemMovieSmallBindingImpl
 * implements it.
 */
public abstract class RowItemChoosedBinding extends ItemMovieSmallBinding {

    public RowItemChoosedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemMovieImage, TextView moviePremuim, TextView movieTitle
        , FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount, itemMovieImage, moviePremuim, movieTitle,
                rootLayout);
    }

    public static RowItemChoosedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is typed as this abstract class, so the library must create a subclass of it
        // for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_choosed, root, attachToRoot, null);
    }
}
