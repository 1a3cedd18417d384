/*
 * Robolectric tests for the menu, the house-ad page and push messages. A RegistrationServer on a
 * free local port receives what GCMServiceCaller posts: ServerURL is pointed at it before each
 * test, and the server is stopped after. Work done off the main thread, the GCM registration and
 * the push handling, is waited for by await. It keeps running the main looper so that the
 * callbacks posted to it also run.
 */
package com.free.francais.facile;

import static android.os.Looper.getMainLooper;
import static com.free.francais.facile.NavigationTest.startedClass;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import DataBase.AdRowTemplate;
import gcm.GCMServiceCaller;
import gcm.PushNotificationService;
import registration.RegistrationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * A fresh server for each test; Registrations fills up in the order the posts arrive.
     */
    private RegistrationServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and getPort reads it back. ServerURL is static,
        // so every GCMServiceCaller in the test posts here.
        server = new RegistrationServer(0);
        GCMServiceCaller.ServerURL = "http://localhost:" + server.getPort() + "/RegisterDevice";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the work off the main thread has done what is awaited. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 turns of 10 ms, about five seconds. Each turn idles the main looper so that
        // results posted back, such as an AsyncTask's onPostExecute, are delivered. The final
        // assert fails the test if the condition never held.
        for (int turn = 0; turn < 500 && !done.getAsBoolean(); turn++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void menuRegistersOnceForPushMessages() throws Exception {
        Robolectric.setupActivity(act_Menu.class);
        // The menu's registration runs off the main thread, so the test waits for the post instead
        // of checking at once.
        await(() -> server.Registrations.size() == 1);
        String[] first = server.Registrations.get(0);
        // Each entry is {ProjectNum, RegistrationKey}. GoogleCloudMessaging.register hands out a
        // random UUID, so the key is only checked to be non-empty.
        assertEquals("YOUR_GCM_SENDER_ID", first[0]);
        assertTrue(first[1].length() > 0);

        // Preferences outlive the first activity within the test, so GCMClientManager finds the
        // stored id. A second register call would have given a different UUID and failed the array
        // comparison.
        Robolectric.setupActivity(act_Menu.class);
        await(() -> server.Registrations.size() == 2);
        assertArrayEquals("the stored id is sent again, no new one is asked for", first, server.Registrations.get(1));
    }

    @Test
    public void menuOpensLessonsAndTheAdPage() {
        act_Menu menu = Robolectric.setupActivity(act_Menu.class);
        menu.findViewById(R.id.imvNasyh).performClick();
        // startedClass takes activities off the queue in order. The first call sees the categories
        // screen; the later one, after two seconds of looper time, sees the ad page.
        assertEquals(act_WrittenCategories.class.getName(), startedClass(menu));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(act_AdView.class.getName(), startedClass(menu));
    }

    @Test
    public void adPageOpensTheStoreOrCloses() {
        act_AdView page = Robolectric.setupActivity(act_AdView.class);
        // AdID picks which entry of Items is on show, and the layout's background must be that
        // entry's drawable.
        AdRowTemplate shown = page.Items.get(page.AdID);
        ViewGroup ad = page.findViewById(R.id.AdLaytout);
        assertEquals(shown.ImageID, shadowOf(ad.getBackground()).getCreatedFromResId());

        ad.performClick();
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from AppURL, used as a package id.
        assertEquals("https://play.google.com/store/apps/details?id=" + shown.AppURL, store.getDataString());

        // The layout's first child closes the page.
        ad.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pushPromotesOnlyAppsNotInstalled() throws Exception {
        Intent message = new Intent(context, PushNotificationService.class)
                .putExtra("Package", "com.example.apps.installed").putExtra("Title", "Déjà là").putExtra("message", "Rien");
        // Installing a package under the promoted name lets the service find it through the
        // package manager.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.apps.installed";
        shadowOf(context.getPackageManager()).installPackage(installed);
        PushNotificationService service = Robolectric.buildService(PushNotificationService.class, message).create().get();
        // Called directly on the test thread, so nothing needs awaiting: an app already installed
        // gets no notification.
        service.onMessageReceived("sender", message.getExtras());
        assertEquals(0, shadowOf(notifications).size());

        message.putExtra("Package", "com.example.apps.new").putExtra("Title", "Nouvelle application").putExtra("message", "Essayez-la");
        // startCommand goes through GcmListenerService.onStartCommand, which calls
        // onMessageReceived on a new thread, so the notification has to be awaited.
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
        await(() -> shadowOf(notifications).size() == 1);
        // The test expects the notification under id 1, carrying the push's Title and message
        // extras.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Nouvelle application", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Essayez-la", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
