/*
 * Abstract base for a subtitle or episode-link row binding, with static helpers that inflate the
 * row layout through data binding. inflate delegates to inflateRow, which inflates
 * R.layout.row_substitle and casts the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BaseSubtitleRowBinding extends ViewDataBinding {
    public final TextView eptitle;
    /** The same row views under the names the player's link adapters use. */
    public final TextView title;
    public final View root;
    public BaseSubtitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView eptitle, ImageView langName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eptitle = eptitle;
        this.title = eptitle;
        // root holds the view given to the constructor, the top view of the row.
        this.root = _root;
    }

    public static BaseSubtitleRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        return inflateRow(inflater, root, attach);
    }

    public static BaseSubtitleRowBinding inflateRow(LayoutInflater inflater, ViewGroup root,
            boolean attach) {
        DataBindingComponent info = DataBindingUtil.getDefaultComponent();
        // inflateInternal inflates the layout and returns the binding class the library has
        // registered for it; the cast throws ClassCastException if that class does not extend
        // BaseSubtitleRowBinding. When attach is true, the inflated view is added to root.
        return (BaseSubtitleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, root, attach, null);
    }

}
