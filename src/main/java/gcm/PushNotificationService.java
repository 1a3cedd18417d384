/*
 * Turns each incoming GCM message into an app promotion. The message supplies text, a package
 * name, an image address and a title. If that package is not on this device, a notification is
 * posted that opens the package's Play Store page and shows the downloaded image as its large
 * icon. If the package is already installed, nothing is shown.
 */
package gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.free.francais.facile.R;
import com.google.android.gms.gcm.GcmListenerService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PushNotificationService extends GcmListenerService {


    @Override
    public void onMessageReceived(String from, Bundle bundle) {

        try {
            String description = bundle.getString("message");

            String Appname = bundle.getString("Package");

            // Appends the package name to the Play Store details address, so the package
            // "com.example.app" yields a page for that id.
            String AppURL = "https://play.google.com/store/apps/details?id=" + Appname;

            String imgURL = bundle.getString("imgURL");

            String Title = bundle.getString("Title");

            boolean installed = appInstalledOrNot(Appname);

            // Only promote apps that are not yet installed on this device
            if (!installed) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppURL));
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
                NotificationManager mNotification = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                // The image is fetched synchronously on the listener's thread and may come back
                // null.
                Bitmap bitmapFromFile = getBitmapFromURL(imgURL);
                Notification notification = new Notification.Builder(getApplicationContext())
                        .setContentTitle(Title)
                        .setContentText(description)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.drawable.ico48)
                        .setLargeIcon(bitmapFromFile).build();

                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // The fixed id 1 makes each new promotion replace the previous one instead of
                // stacking.
                mNotification.notify(1, notification);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reports true only when PackageManager resolves the name; NameNotFoundException means the
     * package is absent.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Returns null on any IOException, including a malformed address. It also returns null when
     * the bytes are not a decodable image.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
