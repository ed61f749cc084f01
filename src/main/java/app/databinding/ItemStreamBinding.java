/*
 * Abstract binding for a stream item that keeps final references to the card image, the title and
 * VIP texts and the RelativeLayout root, and offers a static inflate for R.layout.item_stream.
 * Subclasses hand the views over in the constructor's parameter order, which differs from the
 * order of the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

public abstract class ItemStreamBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView imageViewShowCard;
    public final TextView isVip;
    public final TextView streamTitle;
    public final RelativeLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewShowCard, LinearLayout playButton, TextView streamOverview
        , TextView streamTitle, RelativeLayout rootLayout, TextView isVip, TextView isLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewShowCard = imageViewShowCard;
        this.streamTitle = streamTitle;
        this.rootLayout = rootLayout;
        this.isVip = isVip;
    }

    /**
     * Inflates R.layout.item_stream into root.
     */
    public static ItemStreamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the data binding library with no binding component. With attachToRoot
        // false, root only lends layout parameters and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_stream, root, attachToRoot, null);
    }
}
