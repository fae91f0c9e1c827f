// Stand-in for the ad service (not served here): the listener that an ad reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(int errorCode) { }

    public void onAdOpened() { }

    public void onAdClicked() { }

    public void onAdLeftApplication() { }

    public void onAdClosed() { }

    /**
     * Stub-only helper: every failure reports the network-error code.
     */
    void onAnswer(boolean loaded) {
        if (loaded) {
            onAdLoaded();
        } else {
            onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        }
    }
}
