package com.free.francais.facile;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.time.Duration;

import gcm.GCMServiceCaller;
import registration.RegistrationServer;

/**
 * The start, as Android's launcher does it: each MAIN/LAUNCHER activity of the app is started and
 * the screens it opens are printed, with the stand-in registration server up at the address that
 * GCMServiceCaller holds. Run with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Uses the same port as GCMServiceCaller.ServerURL, so the menu's registration post
        // reaches this server.
        RegistrationServer server = new RegistrationServer(new URL(GCMServiceCaller.ServerURL).getPort());
        try {
            for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
                // Only launcher entries of this package are started.
                Class<? extends Activity> screen = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen).setup().get();
                System.out.println("Launcher started " + screen.getSimpleName());
                for (int turn = 0; turn < 50; turn++) { // a second for work off the main thread
                    Thread.sleep(20);
                    shadowOf(getMainLooper()).idle();
                }
                // Three seconds of looper time also run delayed starts, such as the home screen's
                // two-second one.
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
                // Drains every start the activity made, in order.
                for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                    System.out.println(screen.getSimpleName() + " opened " + Class.forName(next.getComponent().getClassName()).getSimpleName());
                }
            }
        } finally {
            // Stopped in finally, so a failing start does not leave the port taken.
            server.stop();
        }
    }
}
