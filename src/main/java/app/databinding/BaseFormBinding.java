/*
 * Abstract base for the profile form layout binding: ProfileBinding passes every mapped form view
 * to the constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseFormBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnUpdate, ImageView closeProfileFragment, ConstraintLayout rootLayout
            , TextInputEditText editTextEmail, TextInputEditText editTextName, LinearLayout formContainer
            , ProgressBar loader, ImageView logoImageTop, TextInputLayout tilEmail
            , TextInputLayout tilName, TextInputLayout tilPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the views passed in, only the root ConstraintLayout is kept as a field.
        this.rootLayout = rootLayout;
    }
}
