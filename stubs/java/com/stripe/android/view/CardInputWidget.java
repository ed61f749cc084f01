// Stand-in for Stripe's CardInputWidget (com.stripe.android.view), whose artifact can't run here
// (its play-services-wallet dependency is not served). The app only places it in the payment
// layouts, so it is a plain container.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardInputWidget extends FrameLayout {
    public CardInputWidget(Context context) {
        super(context);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
