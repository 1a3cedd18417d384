/*
 * Runs GCMServiceCaller.RegisterDeviceKey on a background thread, passing ProjectNum and
 * RegistrationKey, so both fields must be set before execute.
 */
package gcm;

import android.os.AsyncTask;

public class GCMServiceCallerTask extends AsyncTask<Void, Void, Void> {

    public String ProjectNum;

    public String RegistrationKey;

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A new caller is built for each run, so no state is shared between tasks.
        GCMServiceCaller gcmService = new GCMServiceCaller();

        gcmService.RegisterDeviceKey(ProjectNum, RegistrationKey);

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
    }
}
