/*
 * Confirm button of the editor's save dialog. It captures the preview layout into
 * AppState.finalBitmap, then moves on to FinalActivity, either directly or after an interstitial
 * whose close handler opens it.
 */
package vampire.photoeditor.activity;

import android.content.DialogInterface;
import android.content.Intent;

import app.vampire.photoeditor.utils.AppState;

class EditSaveConfirmListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditSaveConfirmListener(EditActivity editActivity) {
        activity = editActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // hideControlsIfNeeded runs only when the preview has child views, and always before the
        // capture.
        if (activity.previewLayout.getChildCount() != 0) {

            activity.hideControlsIfNeeded();

        }
        // The capture is kept in a static field, where the next screen can read it.
        AppState.finalBitmap = AppState.captureView(activity.previewLayout);

        // When no ad is loaded yet, FinalActivity is opened straight away so the save flow never
        // waits on an ad.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Intent i = new Intent(activity.getApplicationContext(), FinalActivity.class);
            activity.startActivity(i);
        }
        dialog.dismiss();
    }
}
