package gcm;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Gets this device's GCM registration id for one sender id. An id stored in the app's preferences
 * is handed back as it is; otherwise GCM is asked for one off the main thread and it is stored.
 */
public class GCMClientManager {

    private static final String PROPERTY_REG_ID = "registration_id";

    private Activity activity;
    private String projectNumber;

    public GCMClientManager(Activity activity, String projectNumber) {
        this.activity = activity;
        this.projectNumber = projectNumber;
    }

    /**
     * The handler is called on the main thread: onSuccess with the id and whether it is new, or
     * onFailure with the error's message.
     */
    public void registerIfNeeded(final RegistrationCompletedHandler handler) {
        final SharedPreferences settings = activity.getSharedPreferences("PREFERENCE", Activity.MODE_PRIVATE);
        // With no stored id the default is empty, which leads to a new registration.
        String registrationId = settings.getString(PROPERTY_REG_ID, "");
        if (!registrationId.isEmpty()) {
            // A stored id is reported at once, before registerIfNeeded returns, and is flagged as
            // not new.
            handler.onSuccess(registrationId, false);
            return;
        }
        new AsyncTask<Void, Void, String>() {
            private String error;

            @Override
            protected String doInBackground(Void... params) {
                try {
                    String id = GoogleCloudMessaging.getInstance(activity).register(projectNumber);
                    // commit writes synchronously, which is fine on this background thread; the
                    // next call then finds the id.
                    settings.edit().putString(PROPERTY_REG_ID, id).commit();
                    return id;
                } catch (IOException ex) {
                    // Only IOException is caught, and the handler may get null if the exception
                    // had no message.
                    error = ex.getMessage();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String id) {
                if (id != null) {
                    handler.onSuccess(id, true);
                } else {
                    handler.onFailure(error);
                }
            }
        }.execute();
    }

    public interface RegistrationCompletedHandler {
        void onSuccess(String registrationId, boolean isNewRegistration);

        void onFailure(String ex);
    }
}
