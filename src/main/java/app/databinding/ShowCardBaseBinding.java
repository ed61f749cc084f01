/*
 * Holds four views of a show card and offers inflate(), which builds the binding for
 * R.layout.show_card through ViewDataBinding. Subclasses supply the views through the constructor.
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

public abstract class ShowCardBaseBinding extends ViewDataBinding {
  /**
   * A blank final, so the static block below must assign it exactly once; it is set to 0.
   */
  public static final int NONE;

  public final ImageView imageView;

  public final TextView overviewText;

  public final TextView titleText;

  public final RelativeLayout cardLayout;

  static {
    NONE = 0;
  }

  public ShowCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout play, TextView overviewText, TextView titleText,
      RelativeLayout cardLayout, TextView viewIsVip, TextView viewIslive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.overviewText = overviewText;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
  }

    /**
     * Inflates R.layout.show_card into root.
     */
    public static ShowCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root. The library chooses the
        // binding class for the layout, and the result is cast to ShowCardBaseBinding on return,
        // so any other class throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.show_card, root, attachToRoot, null);
    }
}
