// Stand-in for the ad service (not served here): a full-screen ad that shows nothing. A load keeps
// it loaded until show(), which reports it opened and then closed on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignores the id, which the library needs set before loadAd.
     */
    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.send(context, new AdRequest.Answer() {
            @Override
            public void onAnswer(boolean loaded) {
                InterstitialAd.this.loaded = loaded;
                adListener.onAnswer(loaded);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdOpened();
                // Closed follows opened at once; the library waits until the user dismisses the
                // ad.
                adListener.onAdClosed();
            }
        });
    }
}
