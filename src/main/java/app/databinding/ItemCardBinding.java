/*
 * Binding base for the item_card layout: it keeps final references to the card's image, text and
 * root views and offers a static inflate that builds the binding through the data binding library.
 * Each view field is assigned once in the constructor and cannot change afterwards.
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

public abstract class ItemCardBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;
    public final LinearLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, TextView title, TextView extraText, TextView subtitle
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates R.layout.item_card into root.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type of inflateInternal is inferred as ItemCardBinding, and no
        // binding component is passed. With attachToRoot false, root only supplies layout
        // parameters and the new view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card, root, attachToRoot, null);
    }
}
