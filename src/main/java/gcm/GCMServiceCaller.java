package gcm;

import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends a device's registration key to the app's registration server, which pushes the messages.
 * It blocks, so call it off the main thread.
 */
public class GCMServiceCaller {

    /** Address of the app's registration server; this machine by default. */
    public static String ServerURL = "http://localhost:8089/RegisterDevice";

    /**
     * Posts ProjectNum and RegistrationKey form-encoded; a failed call is logged, not thrown.
     */
    public void RegisterDeviceKey(String ProjectNum, String RegistrationKey) {
        try {
            // Both values are encoded so an & or = in them cannot split the form; a null argument
            // throws and is only logged.
            String body = "ProjectNum=" + URLEncoder.encode(ProjectNum, "UTF-8")
                    + "&RegistrationKey=" + URLEncoder.encode(RegistrationKey, "UTF-8");
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerURL).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream output = connection.getOutputStream();
            output.write(body.getBytes("UTF-8"));
            output.close();
            // Reading the response code completes the request; a non-200 answer is logged but not
            // retried.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                Log.e("GCMServiceCaller", "Registration refused: HTTP " + code);
            }
            connection.disconnect();
        } catch (Exception e) {
            Log.e("GCMServiceCaller", "Registration failed", e);
        }
    }
}
