/*
 * Shows a menu screen that opens Page1 through Page8, putting an interstitial ad in front of Page2
 * to Page7. onCreate starts the ads SDK, loads a bottom banner and six interstitials, one per
 * gated page, and wires each interstitial's close callback to open its page and load a fresh ad.
 * Each gated button handler shows its interstitial if one is loaded and otherwise opens the page
 * at once, so navigation goes on whether or not an ad arrives. Page1 and Page8 open with no ad.
 */
package mirirex.l.rabindrasangeetcollection;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ButtonPage extends AppCompatActivity {
    /**
     * Interstitial in front of Page2; ad2 to ad6 belong to Page3 to Page7 in order, one object per
     * page, so showing one leaves the others loaded.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAd ad2;
    private InterstitialAd ad3;
    private InterstitialAd ad4;
    private InterstitialAd ad5;
    private InterstitialAd ad6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_page);

        // The completion callback is empty, so nothing below waits for initialization; the loads
        // are issued straight after.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        //buttom adv
        AdView mAdView =  findViewById(R.id.adView);
        // The banner request only sets a request agent, unlike the interstitial requests below,
        // which also add a test device.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {  }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed banner load makes room for the fallback text: the wrapper is set to 100
                // pixels high and the alternate label is shown. The cast needs the wrapper's
                // parent to be a RelativeLayout.
                LinearLayout adWrap = findViewById(R.id.adwrap);
                RelativeLayout.LayoutParams adWrapParams = (RelativeLayout.LayoutParams) adWrap.getLayoutParams();
                adWrapParams.height = 100;
                TextView adAlt = findViewById(R.id.adalttext);
                adAlt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() { }

            @Override
            public void onAdClicked() { }

            @Override
            public void onAdLeftApplication() { }

            @Override
            public void onAdClosed() { }
            public void onFailedToReceiveAd() {
                LinearLayout adWrap = findViewById(R.id.adwrap);
                RelativeLayout.LayoutParams adWrapParams = (RelativeLayout.LayoutParams) adWrap.getLayoutParams();
                adWrapParams.height = 100;
                TextView adAlt = findViewById(R.id.adalttext);
                adAlt.setVisibility(View.VISIBLE);
            }
        });
        // Net connection Checker
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so a null result counts as
        // offline, as does a network that is not connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        // Offline, the banner cannot load, so the same fallback as a failed load is applied now
        // without waiting for that callback.
        if(!isConnected) {
            LinearLayout adWrap = findViewById(R.id.adwrap);
            RelativeLayout.LayoutParams adWrapParams = (RelativeLayout.LayoutParams) adWrap.getLayoutParams();
            adWrapParams.height = 100;
            TextView adAlt = findViewById(R.id.adalttext);
            adAlt.setVisibility(View.VISIBLE);

        }
        //page load add
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build());

        ad2 = new InterstitialAd(this);
        ad2.setAdUnitId(getString(R.string.admob_interstitial_id));
        ad2.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build());

        ad3 = new InterstitialAd(this);
        ad3.setAdUnitId(getString(R.string.admob_interstitial_id));
        ad3.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build());

        ad4 = new InterstitialAd(this);
        ad4.setAdUnitId(getString(R.string.admob_interstitial_id));
        ad4.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build());

        ad5 = new InterstitialAd(this);
        ad5.setAdUnitId(getString(R.string.admob_interstitial_id));
        ad5.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build());

        ad6 = new InterstitialAd(this);
        ad6.setAdUnitId(getString(R.string.admob_interstitial_id));
        ad6.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build());

        // Closing the interstitial is what opens its page; the ad is then reloaded because a shown
        // interstitial is not shown again, so without the reload later taps would skip straight to
        // the page.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(ButtonPage.this,Page2.class));
                interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        });

        // ad2 through ad6 repeat this pattern for Page3 through Page7; each listener must open the
        // same page its button handler opens directly, or the ad path and the no-ad path would
        // lead to different pages.
        ad2.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(ButtonPage.this,Page3.class));
                ad2.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        });

        ad3.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(ButtonPage.this,Page4.class));
                ad3.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        });

        ad4.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(ButtonPage.this,Page5.class));
                ad4.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        });

        ad5.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(ButtonPage.this,Page6.class));
                ad5.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        });

        ad6.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(ButtonPage.this,Page7.class));
                ad6.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        });

    }

    /**
     * If the interstitial is loaded it is shown and Page2 opens from its close callback; otherwise
     * Page2 opens directly, for example when offline, while the first load is pending, or while it
     * reloads after a close. The View parameter is not used.
     */
    public void Page2(View view) {
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }else {
            startActivity(new Intent(getApplicationContext(),Page2.class));
        }

    }

    /**
     * Same choice for Page3 using ad2.
     */
    public void Page3(View view) {
        if(ad2.isLoaded()){
            ad2.show();
        }else {
            startActivity(new Intent(getApplicationContext(),Page3.class));
        }
    }

    /**
     * Page4 uses ad3; the pairing is offset by one, as in each handler below.
     */
    public void Page4(View view) {
        if(ad3.isLoaded()){
            ad3.show();
        }else {
            startActivity(new Intent(getApplicationContext(),Page4.class));
        }
    }

    /**
     * Page5 uses ad4.
     */
    public void Page5(View view) {
        if(ad4.isLoaded()){
            ad4.show();
        }else {
            startActivity(new Intent(getApplicationContext(),Page5.class));
        }
    }

    /**
     * Page6 uses ad5.
     */
    public void Page6(View view) {
        if(ad5.isLoaded()){
            ad5.show();
        }else {
            startActivity(new Intent(getApplicationContext(),Page6.class));
        }
    }

    /**
     * Page7 uses ad6.
     */
    public void Page7(View view) {
        if(ad6.isLoaded()){
            ad6.show();
        }else {
            startActivity(new Intent(getApplicationContext(),Page7.class));
        }
    }

    /**
     * Page1 and Page8 have no interstitial and open straight away.
     */
    public void Page1(View view) {
        startActivity(new Intent(ButtonPage.this,Page1.class));
    }

    public void Page8(View view) {
        startActivity(new Intent(ButtonPage.this,Page8.class));
    }
}
