/*
 * Holds final, @NonNull references to the views of a card item: a CardView, three TextViews and a
 * Button. A concrete subclass passes its binding component, root and local field count through to
 * ViewDataBinding along with the five views, and the constructor stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

abstract public class CardItemBinding extends ViewDataBinding {
  public static final int DEFAULT_MODE = 0;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  @NonNull
  public final Button buttonAction;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, TextView textPrimary, TextView textSecondary, TextView textTertiary,
      Button buttonAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.buttonAction = buttonAction;
  }
}
