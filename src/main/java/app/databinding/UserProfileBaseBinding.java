/*
 * Holds a profile screen's login button and three text views in final fields set from the
 * constructor. Subclasses choose which views are passed in, and these fields keep them for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
  public final Button loginButton;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView editText;

  public UserProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, LinearLayout actionsLayout, TextView nameText, TextView emailText,
      TextView editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.nameText = nameText;
    this.emailText = emailText;
    this.editText = editText;
  }
}
