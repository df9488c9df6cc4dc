/*
 * Receives an effect index from the effects library and redraws the editor image.
 */
package vampire.photoeditor.activity;

import android.graphics.Bitmap;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

class EditEffectListener implements com.lyrebirdstudio.lyrebirdlibrary.ac {
    final EditActivity activity;

    EditEffectListener(EditActivity editActivity) {
        activity = editActivity;
    }

    @Override
    public void a(int index) {

        if (activity.editedBitmap != null) {
            // Starts each effect from a fresh mutable ARGB_8888 copy of the original, so effects
            // do not build up on top of one another.
            activity.editedBitmap = activity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        // Only indices 0 through 33 reach EffectFragment.a. Larger indices leave the bitmap as
        // copied.
        if (index <= 33) {
            EffectFragment.a(index, activity.editedBitmap);
        }

        // Clearing the image first makes the view take the bitmap again even when it is the same
        // object.
        activity.mainImage.setImageBitmap(null);

        activity.mainImage.setImageBitmap(activity.editedBitmap);

        activity.mainImage.invalidate();


    }
}
