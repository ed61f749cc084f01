package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the episode item layout; EpisodeItemBinding passes its seven views in this order.
 */
public abstract class EpisodeItemBindingBase extends ViewDataBinding {

    public EpisodeItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView playButtonIcon, RelativeLayout epLayout, ImageView epcover, TextView epnumber,
            TextView epoverview, TextView eptitle, LinearLayout mPlay) {
        super(bindingComponent, root, localFieldCount);
    }
}
