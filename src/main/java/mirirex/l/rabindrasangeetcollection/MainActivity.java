/*
 * Runs the start screen: a bottom banner ad with a text fallback, an offline warning, one
 * interstitial placed before the button page, a rating dialog on back press, and a one-time read
 * of the install referrer. onCreate sets all of these up and opens the referrer connection, whose
 * result comes back through onInstallReferrerSetupFinished because the activity is its own
 * listener. onButtonPage shows the interstitial if loaded and otherwise opens ButtonPage directly;
 * when the ad closes, its listener opens ButtonPage and loads the next ad.
 */
package mirirex.l.rabindrasangeetcollection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity implements InstallReferrerStateListener {
    /**
     * Single interstitial shown before ButtonPage and reloaded after each close.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created in onCreate and ended in onInstallReferrerSetupFinished whatever response code
     * arrives.
     */
    private InstallReferrerClient mReferrerClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {  }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                //to do something when the ad fails ti load
                LinearLayout adWrap = findViewById(R.id.adwrap);
                // Failed banner: the wrapper is set to 100 pixels high and the alternate label is
                // shown; the cast needs the wrapper's parent to be a RelativeLayout.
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
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // A null active network means offline, as does one that is not connected.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        // Offline: apply the banner fallback at once, without waiting for a failed load, and tell
        // the user with a long toast.
        if(!isConnected) {
            LinearLayout adWrap = findViewById(R.id.adwrap);
            RelativeLayout.LayoutParams adWrapParams = (RelativeLayout.LayoutParams) adWrap.getLayoutParams();
            adWrapParams.height = 100;
            TextView adAlt = findViewById(R.id.adalttext);
            adAlt.setVisibility(View.VISIBLE);
            Toast.makeText(MainActivity.this, "Your Internet Connection is Disable.Please Connect", Toast.LENGTH_LONG).show();

        }

        // Loaded now so an ad may be ready by the time the button is tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build());

        // Closing the interstitial is what opens ButtonPage; the reload is needed because a shown
        // interstitial is not shown again, so without it later taps would go straight to
        // ButtonPage.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this,ButtonPage.class));
                interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        });

        // The activity itself is passed as the state listener, so the setup result arrives in
        // onInstallReferrerSetupFinished and a lost connection in
        // onInstallReferrerServiceDisconnected.
        mReferrerClient = InstallReferrerClient.newBuilder(this).build();
        mReferrerClient.startConnection(this);

    }

    public void onButtonPage(View view) {

        // When no ad is loaded (offline, still loading, or reloading after a close) ButtonPage
        // opens directly, so the button always leads on.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else {
            startActivity(new Intent(MainActivity.this,ButtonPage.class));

        }
    }


    @Override
    public void onBackPressed() {
        // Back press never leaves directly; it opens a cancelable dialog. Cancelling keeps the
        // user on this screen, the positive button finishes the activity, and the negative button
        // opens the Play Store page for this app.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("ধন্যবাদ!!");
        builder.setMessage("\u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09df\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ae\u09c2\u09b2\u09cd\u09af\u09be\u09df\u09a8 \u0995\u09b0\u09c1\u09a3");
        builder.setPositiveButton("বাহির", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("৫ ষ্টার দিন", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The store address is built from getPackageName, so it follows the installed
                // package id; the thank-you toast shows right after the intent starts, whether or
                // not the user rates.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                        + MainActivity.this.getPackageName()));
                startActivity(rateIntent);
                Toast.makeText(MainActivity.this, "রেটিং করার জন্য আপনাকে ধন্যবাদ", Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only the OK case reads the referrer; unsupported and unavailable are logged as warnings,
        // disconnected and developer error do nothing, and any other code is logged as unknown.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Connection established.
                try {
                    // getReferralUser reads and logs the referrer; the getInstallReferrer call
                    // after it reads it again and drops the result. A RemoteException from either
                    // is printed and the switch goes on.
                    getReferralUser();
                    Log.v("TAG", "InstallReferrer conneceted");
                    mReferrerClient.getInstallReferrer();
                    mReferrerClient.endConnection();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                // API not available on the current Play Store app.
                Log.w("TAG", "InstallReferrer not supported");
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                // Connection couldn't be established.
                Log.w("TAG", "Unable to connect to the service");
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
            case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                break;
            default:
                Log.w("TAG", "responseCode not found.");
                break;
        }
        // Runs after every case, so the connection is closed once the result has been handled,
        // whatever the code was.
        mReferrerClient.endConnection();
    }

    private void getReferralUser() throws RemoteException {
        // A RemoteException propagates to onInstallReferrerSetupFinished, which catches it. The
        // referrer string is logged at error level.
        ReferrerDetails response = mReferrerClient.getInstallReferrer();
        String referralUrl = response.getInstallReferrer();
        Log.e("TAG", "Install referrer:"+referralUrl);
    }
    @Override
    public void onInstallReferrerServiceDisconnected() {
        Log.e("TAG", "Install referrer disconnected.");
    }
}
