/*
 * Holds the single Button of a one-button layout; subclasses pass it in, and it stays fixed after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBaseBinding extends ViewDataBinding {
  /**
   * Assigned 0 once, in the static block below.
   */
  public static final int NONE;

  public final Button actionButton;

  static {
    NONE = 0;
  }

  public SingleButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
