/*
 * Holds a prompt bar's action button, icon image and toolbar as public final fields of a data
 * binding, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PromptBarBinding extends ViewDataBinding {

    // views
    public final Button actionButton;
    public final ImageView iconImage;
    public final Toolbar toolbar;

    /**
     * The four views come by position. Each has a different type and none is a subtype of another,
     * so a swapped pair fails to compile.
     */
    public PromptBarBinding(Object bindingComponent, View itemView, int localFieldCount,
                               AppBarLayout appBar,
                               Button actionButton,
                               ImageView iconImage,
                               Toolbar toolbar) {
        super(bindingComponent,  itemView, localFieldCount);

        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
    }
}
