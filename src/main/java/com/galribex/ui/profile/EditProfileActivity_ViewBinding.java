/*
 * Looks up each of the activity's bound views by id in the source view, casting each to its
 * declared type, and writes them into the activity's fields; unbind nulls those same fields and
 * drops the activity reference. Construction is the bind step, and unbind may be called once: a
 * second call throws.
 */
package com.galribex.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import anime9.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The view binding ButterKnife.bind looks up for EditProfileActivity: it fills the @BindView fields
 * from the activity's layout and clears them on unbind.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private EditProfileActivity target;

    public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type; the quoted field name goes into that error message.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", TextInputEditText.class);
        target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
        target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", TextInputEditText.class);
        target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
        target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
        target.formContainer = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'formContainer'", LinearLayout.class);
        target.closeProfileActivity = Utils.findRequiredViewAsType(source, R.id.close_profile_activity, "field 'closeProfileActivity'", ImageView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
    }

    @Override
    public void unbind() {
        EditProfileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference is what makes a second unbind reach the exception above.
        this.target = null;
        // Nulling the fields lets the views be collected even while the activity object is still
        // referenced.
        target.container = null;
        target.editTextName = null;
        target.tilName = null;
        target.editTextEmail = null;
        target.tilEmail = null;
        target.tilPassword = null;
        target.formContainer = null;
        target.closeProfileActivity = null;
        target.loader = null;
        target.btnUpdate = null;
    }
}
