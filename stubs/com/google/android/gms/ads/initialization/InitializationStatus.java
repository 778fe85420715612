// Stand-in for the ad service's InitializationStatus (not served by any registry here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
