// Stand-in for awesome-validation (com.basgeekball.awesomevalidation), which no registry serves:
// where the error text goes; TEXT_INPUT_LAYOUT puts it on the field's TextInputLayout.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
