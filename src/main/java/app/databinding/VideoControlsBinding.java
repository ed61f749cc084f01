/*
 * Keeps the video controls layout's root RelativeLayout as a public final field of a data binding.
 * The constructor receives the controls' views in a fixed order from VideoControlsBindingImpl and
 * passes localFieldCount on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;

/**
 * The binding class for the video controls.
 */
public abstract class VideoControlsBinding extends ViewDataBinding {

    // variables
    public final RelativeLayout root;


    /**
     * controls and root are both RelativeLayouts, one first and one last. Only the last argument
     * becomes root, so passing them in reverse compiles but keeps the wrong view.
     */
    public VideoControlsBinding(Object bindingComponent, View itemView, int localFieldCount,
                                   RelativeLayout controls,
                                   LinearLayout controlsUpcoming,
                                   ImageView dragHandle,
                                   NetworkImageView imageView1,
                                   ImageView playPause,
                                   ImageButton playUpcoming,
                                   ImageButton stopUpcoming,
                                   TextView textView1,
                                   TextView textView2,
                                   RelativeLayout root) {
        super(bindingComponent, itemView, localFieldCount);
        this.root = root;
    }
}
