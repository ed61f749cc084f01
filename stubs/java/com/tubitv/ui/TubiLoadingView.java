// Stand-in for the TubiPlayer ui library (com.tubitv.ui), which no registry serves: the player's
// loading spinner, plus its binding adapter that shows a view while loading and hides it after.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class TubiLoadingView extends ProgressBar {
    public TubiLoadingView(Context context) {
        super(context);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(View view, boolean loading) {
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
