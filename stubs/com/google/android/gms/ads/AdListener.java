// Stand-in for the ad service's AdListener (not served by any registry here).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called when a shown ad has been closed. */
    public void onAdClosed() {
    }
}
