/*
 * Decoding runs in doInBackground on a worker thread, and the result comes back to onPostExecute
 * on the UI thread, which stores it on the editor, shows it, and then asks for the effect list.
 */
package vampire.photoeditor.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;

import app.vampire.photoeditor.utils.BitmapLoader;

/**
 * Decodes the editor's photo off the UI thread, then shows it and builds the effect list.
 */
class LoadImageTask extends AsyncTask<Void, Void, Bitmap> {
    final EditActivity activity;
    final Uri uri;

    LoadImageTask(EditActivity editActivity, Uri imageUri) {
        activity = editActivity;
        uri = imageUri;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            return BitmapLoader.decodeSampledBitmap(activity, uri);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        activity.originalBitmap = bitmap;
        activity.mainImage.setImageBitmap(bitmap);
        activity.setUpEffectList();
    }
}
