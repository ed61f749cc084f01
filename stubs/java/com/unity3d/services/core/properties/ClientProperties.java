// Stand-in for Unity Ads 3.x (com.unity3d.services.core.properties), which no registry serves:
// holds the application context UnityAds.initialize was given.
package com.unity3d.services.core.properties;

import android.content.Context;

public class ClientProperties {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
