package gcm;

import android.os.AsyncTask;

/**
 * Sends the device registration key off the main thread. Set both public fields before calling
 * execute.
 */
public class GEMServiceCallerTask extends AsyncTask<Void, Void, Void> {

    public String ProjectNum;

    public String RegistrationKey;

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(Void... params) {
        GCMServiceCaller gemService = new GCMServiceCaller();

        // Runs on a background thread, so a blocking network call here does not freeze the UI.
        gemService.RegisterDeviceKey(ProjectNum, RegistrationKey);

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
    }
}
