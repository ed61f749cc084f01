// Stand-in for the Appodeal SDK (com.appodeal.ads), which no registry serves: the layout view that
// Appodeal.show(activity, BANNER_VIEW) shows the banner in (found by Appodeal.setBannerViewId).
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
