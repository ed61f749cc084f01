// Stand-in for the TubiPlayer ui library (com.tubitv.ui), which no registry serves: a TextView and
// the typeface loader it uses. getTypeface reads assets/fonts/<name> and falls back to the default
// typeface when the app ships no such font.
package com.tubitv.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VaudTextView extends AppCompatTextView {
    public VaudTextView(Context context) {
        super(context);
    }

    public VaudTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Typeface getTypeface(Context context, String name) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
