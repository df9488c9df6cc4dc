/*
 * Runs an ImageSet job off the UI thread. onPreExecute shows a non-cancelable progress dialog, and
 * doInBackground passes the code to runTask, which returns the pair {code, "true" or "false"}.
 * onPostExecute hands that pair to postResult, which reports on the UI thread and closes the
 * progress dialog. Each run needs a new instance, because AsyncTask runs an instance only once.
 */
package com.cyrarix.imagetasklib.imageset;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.cyrarix.R;
import com.cyrarix.imagetasklib.bitmaputils.ImageToaster;

class ImageSetTask extends AsyncTask<String, Void, String[]> {
    final ImageSet imageSet;

    ImageSetTask(ImageSet imageSet) {
        this.imageSet = imageSet;
    }

    @Override
    protected String[] doInBackground(final String... params) {
        return runTask(params);
    }

    @Override
    protected void onPostExecute(String[] result) {
        postResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Stored on ImageSet so that postResult can dismiss it later.
        imageSet.progressDialog = new ProgressDialog(imageSet.activity);
        imageSet.progressDialog.setMessage("Please wait...");
        imageSet.progressDialog.setCancelable(false);
        imageSet.progressDialog.show();
    }

    /**
     * result[1] stays null for an unknown code. postResult then matches no case and shows nothing,
     * and only closes the progress dialog.
     */
    protected String[] runTask(final String... params) {
        // Slot 0 holds the code and slot 1 holds the job's outcome string.
        final String[] result = new String[2];
        try {
            result[0] = params[0];
            switch (result[0]) {
                case "1":
                    result[1] = imageSet.saveImage(imageSet.bitmap);
                    break;
                case "2":
                    result[1] = imageSet.shareImage(imageSet.bitmap);
                    break;
                case "3":
                    result[1] = imageSet.setWallpaper(imageSet.bitmap);
                    break;
            }

        } catch (Exception e) {
            // A null code takes this path: the switch on null throws, which gives {null, "false"}.
            // postResult's switch then throws as well and shows the generic error toast.
            Log.d("ImageSetAsyncTask", "" + e);
            result[1] = "false";
        }

        return result;
    }

    // Publish the result on the UI thread
    protected void postResult(final String[] result) {

        try {
            switch (result[0]) {
                case "1":
                    if (result[1].equalsIgnoreCase("true")) {
                        imageSet.showMessageDialog(imageSet.activity.getResources().getString(R.string.msg_save_image), R.drawable.icon_imageset_save);
                    } else {
                        ImageToaster.show(imageSet.activity, R.string.msg_not_saved);
                    }
                    break;

                case "2":
                    // A successful share shows nothing, since the share chooser is already on
                    // screen.
                    if (result[1].equalsIgnoreCase("false")) {
                        ImageToaster.show(imageSet.activity, R.string.msg_not_shared);
                    }
                    break;
                case "3":
                    if (result[1].equalsIgnoreCase("true")) {
                        imageSet.showMessageDialog(imageSet.activity.getResources().getString(R.string.msg_set_wallpaper), R.drawable.icon_imageset_setwall);
                    } else {
                        ImageToaster.show(imageSet.activity, R.string.msg_not_setwallpaper);
                    }
                    break;
            }
        } catch (Exception e) {
            ImageToaster.show(imageSet.activity, R.string.error_went_wrong);
        }
        // This sits outside the try so that the progress dialog closes even after an error above.
        if (imageSet.progressDialog.isShowing()) {
            imageSet.progressDialog.dismiss();
        }

    }
}
