/*
 * Robolectric tests for the page menu, reusing MainActivityTest's static helpers. The first test
 * taps each of the eight page buttons twice and checks which page activity starts and whether it
 * waits for the main looper to run. The second goes offline and checks that every button starts
 * its page at once and that the page's rows match the three-entry groups of that page's song
 * array.
 */
package mirirex.l.rabindrasangeetcollection;

import static mirirex.l.rabindrasangeetcollection.MainActivityTest.click;
import static mirirex.l.rabindrasangeetcollection.MainActivityTest.fallbackShown;
import static mirirex.l.rabindrasangeetcollection.MainActivityTest.goOffline;
import static mirirex.l.rabindrasangeetcollection.MainActivityTest.opened;
import static mirirex.l.rabindrasangeetcollection.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import mirirex.l.holder.YoutubeViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ButtonPageTest {
    /**
     * Takes the page-th character of the numeral string, so page 1 picks index 0.
     */
    private static String button(int page) {
        return "পাতা " + "১২৩৪৫৬৭৮".charAt(page - 1);
    }

    @Test
    public void page2ToPage7OpenAfterTheirOwnLoadedAdClosesAndPage1AndPage8AtOnce() {
        ButtonPage menu = start(ButtonPage.class);
        ShadowLooper.idleMainLooper();
        for (int page = 1; page <= 8; page++) {
            // Swaps ButtonPage for PageN in ButtonPage's full name, so page 3 expects Page3 in the
            // same package.
            String pageClass = ButtonPage.class.getName().replace("ButtonPage", "Page" + page);
            for (int tap = 0; tap < 2; tap++) {
                click(menu, button(page));
                // Pages 2 to 7 must start nothing on the tap and open only after the looper runs,
                // while pages 1 and 8 must open on the tap itself; the second tap checks that this
                // holds again.
                if (page > 1 && page < 8) {
                    assertEquals(null, opened(menu));
                    ShadowLooper.idleMainLooper();
                }
                assertEquals(pageClass, opened(menu));
            }
        }
    }

    @Test
    public void offlineEachButtonOpensAtOnceAPageListingItsOwnSongs() throws Exception {
        goOffline();
        ButtonPage menu = start(ButtonPage.class);
        assertTrue(fallbackShown(menu));
        for (int page = 1; page <= 8; page++) {
            click(menu, button(page));
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(".Page" + page, intent.getComponent().getShortClassName());
            Activity songPage = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Idling lets the stub thumbnail views initialize, so each thumbnail's tag holds its
            // video id before the asserts below.
            ShadowLooper.idleMainLooper();
            String[] songs = menu.getResources().getStringArray(
                    menu.getResources().getIdentifier("page" + page + "_songs", "array", menu.getPackageName()));
            RecyclerView list = (RecyclerView) ((ViewGroup) songPage.findViewById(android.R.id.content)).getChildAt(0);
            // getChildCount counts attached rows, so every song must be laid out at once; 30
            // entries would mean 10 children.
            assertEquals(songs.length / 3, list.getChildCount());
            for (int row = 0; row < list.getChildCount(); row++) {
                YoutubeViewHolder holder = (YoutubeViewHolder) list.getChildViewHolder(list.getChildAt(row));
                assertEquals(songs[row * 3], holder.videoThumbnailImageView.getTag());
                assertEquals(songs[row * 3 + 1], holder.videoTitle.getText().toString());
                assertEquals(songs[row * 3 + 2], holder.videoDuration.getText().toString());
            }
        }
    }
}
