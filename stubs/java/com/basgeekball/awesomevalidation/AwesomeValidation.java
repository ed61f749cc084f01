// Stand-in for awesome-validation (com.basgeekball.awesomevalidation), which no registry serves.
// addValidation ties a pattern and an error message to a field (a TextInputLayout or an EditText):
// whenever its text changes, the whole text is matched against the pattern and the error text is
// set, or cleared once the text matches. validate() checks every field at once the same way.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final ValidationStyle style;
    private final List<BooleanSupplier> checks = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        View view = activity.findViewById(viewId);
        TextInputLayout layout = view instanceof TextInputLayout ? (TextInputLayout) view : null;
        EditText editText = layout != null ? layout.getEditText() : (EditText) view;
        String message = activity.getString(errMsgId);
        BooleanSupplier check = () -> {
            boolean valid = pattern.matcher(editText.getText()).matches();
            if (style == ValidationStyle.TEXT_INPUT_LAYOUT && layout != null) {
                layout.setError(valid ? null : message);
            } else {
                editText.setError(valid ? null : message);
            }
            return valid;
        };
        checks.add(check);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                check.getAsBoolean();
            }
        });
    }

    /** Checks every field, showing or clearing each error; true when all match. */
    public boolean validate() {
        boolean valid = true;
        for (BooleanSupplier check : checks) {
            valid &= check.getAsBoolean();
        }
        return valid;
    }
}
