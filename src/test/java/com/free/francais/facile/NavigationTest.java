/*
 * Robolectric tests for moving between screens: the timed start screen, the category grid, its
 * header buttons, its banner and the back key. Each test checks the Intent a screen started,
 * through startedClass or getNextStartedActivity, and advances time through the main looper. A
 * banner's load is reported on the main looper's next turn. An interstitial counts as loaded after
 * loadAd and closes as soon as show is called.
 */
package com.free.francais.facile;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Store page of this app's own package, used by both the share text and the rate button.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.free.francais.facile";

    /**
     * Takes the next started activity off the shadow's queue and returns its class name, or null
     * when nothing was started; MenuTest uses it too.
     */
    static String startedClass(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeOpensCategoriesAfterTwoSeconds() {
        act_Home home = Robolectric.setupActivity(act_Home.class);
        // Nothing is started by 1900 ms, and the categories screen is started by 2100 ms in total,
        // so the delay falls between the two.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(startedClass(home));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(act_WrittenCategories.class.getName(), startedClass(home));
    }

    @Test
    public void categoryTapOpensItsList() {
        act_WrittenCategories categories = Robolectric.setupActivity(act_WrittenCategories.class);
        View root = categories.getWindow().getDecorView();

        // Category views are found by their tag, and that tag is the Category extra passed on.
        root.findViewWithTag("grammer2").performClick();
        Intent list = shadowOf(categories).getNextStartedActivity();
        assertEquals(act_WrittenList.class.getName(), list.getComponent().getClassName());
        assertEquals("grammer2", list.getStringExtra("Category"));
        // A loaded interstitial's show calls onAdClosed at once, so the screen's reload on close
        // can be seen right after the click.
        assertTrue("a new interstitial is loaded once the shown one closes", categories.mInterstitialAd.isLoaded());

        // A fresh InterstitialAd reports isLoaded false until loadAd is called, so this click
        // takes the path with no ad ready and must still open the list.
        categories.mInterstitialAd = new InterstitialAd(categories);
        root.findViewWithTag("stories").performClick();
        assertEquals("stories", shadowOf(categories).getNextStartedActivity().getStringExtra("Category"));
    }

    @Test
    public void headerButtonsStartTheirIntents() {
        act_WrittenCategories screen = Robolectric.setupActivity(act_WrittenCategories.class);

        // Each click is checked against the next started activity, so clicks and reads must stay
        // in the same order.
        screen.findViewById(R.id.imvHome).performClick();
        assertEquals(act_WrittenCategories.class.getName(), startedClass(screen));

        screen.findViewById(R.id.imvOurApps).performClick();
        Intent ourApps = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ourApps.getAction());
        assertTrue(ourApps.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        screen.findViewById(R.id.imvShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the EXTRA_TEXT string, a newline, then the store link.
        assertEquals(screen.getString(R.string.EXTRA_TEXT) + "\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.imvRate).performClick();
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void bannerShowsOnceItsAdLoaded() {
        // Create only: the banner stays hidden until the load callback posted by AdView.loadAd
        // runs, and idling the main looper delivers it.
        ActivityController<act_WrittenCategories> controller = Robolectric.buildActivity(act_WrittenCategories.class).create();
        View banner = controller.get().findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void backKeyFinishesTheScreen() {
        act_WrittenCategories screen = Robolectric.setupActivity(act_WrittenCategories.class);
        assertFalse(screen.isFinishing());
        // The key is passed to onKeyDown directly, not dispatched through the window.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }
}
