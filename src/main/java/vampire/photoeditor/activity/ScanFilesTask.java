/*
 * Lists the app's folder on external storage and feeds each file path into a CreationAdapter. The
 * list is cleared on the UI thread before scanning. Paths are added one by one from progress
 * updates, and the grid is refreshed once at the end, followed by the activity's empty-state
 * check.
 */
package vampire.photoeditor.activity;

import android.os.AsyncTask;
import android.os.Environment;

import app.vampire.photoeditor.utils.AppConstants;

import java.io.File;

public class ScanFilesTask extends AsyncTask<Void, String, Void> {

    File folder;
    CreationAdapter adapter;

    final CreationActivity activity;

    public ScanFilesTask(CreationActivity creationActivity,CreationAdapter creationAdapter) {
        activity = creationActivity;
        adapter = creationAdapter;
    }

    @Override
    protected void onPreExecute() {
        // onPreExecute runs on the UI thread, so the adapter list is cleared before any background
        // work starts.
        String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String targetPath = externalStoragePath + "/" + AppConstants.FOLDER_NAME + "/";
        folder = new File(targetPath);
        adapter.clearPaths();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        File[] files = folder.listFiles();
        // listFiles returns null when the folder is missing or cannot be read. The task then ends
        // without adding anything, and onPostExecute still runs.
        if (files == null)
            return null;
        for (File file : files) {
            publishProgress(file.getAbsolutePath());
            // Cancellation is checked after each publish. If the task is cancelled, AsyncTask
            // calls onCancelled instead of onPostExecute, so the grid is not refreshed.
            if (isCancelled())
                break;

        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        adapter.addPath(values[0]);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Paths are added without notifications, so this single full refresh is what makes them
        // appear. The order of listFiles is not guaranteed.
        adapter.notifyDataSetChanged();
        activity.updateEmptyState();
        super.onPostExecute(result);
    }
}
