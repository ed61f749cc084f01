// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase), which no registry serves: the ad object
// handed to the ad listeners.
package com.startapp.sdk.adsbase;

public class Ad {
}
