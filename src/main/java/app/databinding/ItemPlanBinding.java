/*
 * Abstract binding for a plan item that holds final references to its button, three images, three
 * texts and FrameLayout container. Subclasses pass the views positionally, so each argument must
 * match its parameter's declared type and slot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final Button button;
    public final ImageView icon;
    public final ImageView badgeIcon;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final FrameLayout container;

    static {
        // Zero: the binding tracks no observable local fields, so there is nothing for
        // field-change callbacks to report.
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, ImageView icon, Button actionButton, ImageView badgeIcon, ImageView thumbnail
        , TextView titleText, TextView subtitleText, TextView priceText, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.badgeIcon = badgeIcon;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.container = container;
    }
}
