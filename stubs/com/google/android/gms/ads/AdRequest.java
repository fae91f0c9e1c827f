// Stand-in for the ad service (not served here): a request answers on the main thread after the
// call returns, loaded when the device has an active connection and a network error when it has none.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    interface Answer {
        void onAnswer(boolean loaded);
    }

    private AdRequest() { }

    void send(final Context context, final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                answer.onAnswer(network != null && network.isConnected());
            }
        });
    }

    /**
     * Both setters ignore their argument, unlike the library builder, which records the request
     * agent and marks the test device.
     */
    public static class Builder {
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
