/*
 * Keeps three views of a payment screen for its subclasses and callers: a button and two text
 * views. Each is a final field, assigned once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PaymentBaseBinding extends ViewDataBinding {
  public final Button retryButton;

  public final TextView titleText;

  public final TextView messageText;

  public PaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button retryButton, ImageView logoImageTop, TextView titleText,
      TextView messageText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
