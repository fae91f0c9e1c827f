/*
 * Robolectric tests for the main screen, plus the static helpers that ButtonPageTest imports. The
 * helpers simulate losing the network, detect the banner fallback, tap a view by its text, start
 * an activity and read the class of the next activity started. The tests cover the banner
 * fallback, the menu button waiting for the interstitial's close, the back-press dialog that
 * offers rating or leaving, and logging the install referrer once a fake store service is bound.
 * The stub ads answer through the main looper, so each test idles the looper where it expects an
 * ad callback.
 */
package mirirex.l.rabindrasangeetcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The stub AdRequest checks connectivity when its answer runs, not when it is sent, so even a
     * request already queued fails after this call.
     */
    static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Both must hold: the ad wrapper's height set to 100 and the alternative text visible.
     */
    static boolean fallbackShown(Activity activity) {
        return activity.findViewById(R.id.adwrap).getLayoutParams().height == 100
                && activity.findViewById(R.id.adalttext).getVisibility() == View.VISIBLE;
    }

    /**
     * findViewsWithText matches text contained in a view, ignoring case, and only the first match
     * is clicked; with no match, get(0) throws IndexOutOfBoundsException.
     */
    static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one start; null
     * means nothing has started since the last read.
     */
    static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void bannerFallsBackWhenItFailsToLoadOrTheDeviceIsOffline() {
        // Online, the banner load succeeds once the looper runs, so no fallback is shown.
        MainActivity loaded = start(MainActivity.class);
        ShadowLooper.idleMainLooper();
        assertFalse(fallbackShown(loaded));

        // Only created: the test relies on the banner request still being queued, so going offline
        // before idling turns its answer into a failure.
        MainActivity failed = Robolectric.buildActivity(MainActivity.class).create().get();
        goOffline();
        assertFalse(fallbackShown(failed));
        ShadowLooper.idleMainLooper();
        assertTrue(fallbackShown(failed));
        // The failed load alone must show no toast; the toast is expected only when the activity
        // starts while already offline.
        assertNull(ShadowToast.getLatestToast());

        assertTrue(fallbackShown(start(MainActivity.class)));
        assertEquals("Your Internet Connection is Disable.Please Connect", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensAfterTheLoadedAdClosesAndTheAdLoadsAgainOrAtOnceWithNoAd() {
        MainActivity activity = start(MainActivity.class);
        ShadowLooper.idleMainLooper();
        // Each tap must start nothing until the looper delivers the stub ad's open and close, and
        // the second tap shows that the ad has to load again after closing.
        for (int tap = 0; tap < 2; tap++) {
            click(activity, "গানের তালিকা");
            assertNull(opened(activity));
            ShadowLooper.idleMainLooper();
            assertEquals(ButtonPage.class.getName(), opened(activity));
        }
        // Offline, the interstitial never loads, so the tap must open the menu at once.
        goOffline();
        activity = start(MainActivity.class);
        click(activity, "গানের তালিকা");
        assertEquals(ButtonPage.class.getName(), opened(activity));
    }

    @Test
    public void backAsksToRateTheAppOrToLeave() {
        MainActivity activity = start(MainActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        // The negative button is the rating choice: it must start a view intent for the store page
        // and show a thank-you toast without finishing the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=mirirex.l.rabindrasangeetcollection",
                rate.getDataString());
        assertEquals("রেটিং করার জন্য আপনাকে ধন্যবাদ", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installReferrerIsLoggedWhenTheStoreAnswers() throws Exception {
        // With no store package installed, the first start is expected to log a warning under tag
        // TAG.
        start(MainActivity.class);
        assertTrue(ShadowLog.getLogsForTag("TAG").contains(
                new ShadowLog.LogItem(Log.WARN, "TAG", "InstallReferrer not supported", null)));

        // Registers a fake store package, its referrer service and that service's intent filter,
        // then binds a stub whose c returns a bundle with the referrer string; the second start
        // must log it at error level.
        ComponentName store = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo storeApp = new PackageInfo();
        storeApp.packageName = store.getPackageName();
        storeApp.versionCode = 80837300;
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.installPackage(storeApp);
        packageManager.addServiceIfNotPresent(store);
        packageManager.addIntentFilterForService(store,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(store,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", "utm_source=test");
                        return details;
                    }
                });
        start(MainActivity.class);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("TAG").contains(
                new ShadowLog.LogItem(Log.ERROR, "TAG", "Install referrer:utm_source=test", null)));
    }
}
