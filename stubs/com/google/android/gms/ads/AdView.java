// Stand-in for the ad service (not served here): a banner that shows nothing and reports its load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here, whereas the library's AdView is a ViewGroup.
 */
public class AdView extends View {
    private AdListener adListener = new AdListener() { };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.send(getContext(), new AdRequest.Answer() {
            @Override
            public void onAnswer(boolean loaded) {
                adListener.onAnswer(loaded);
            }
        });
    }
}
