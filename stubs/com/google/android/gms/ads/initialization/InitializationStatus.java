// Stand-in for the ad service (not served here): what initialization reports.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the library's status also reports each adapter's state.
 */
public interface InitializationStatus {
}
