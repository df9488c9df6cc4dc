/*
 * Confirm button of the delete dialog on the creations screen. It asks the activity to delete the
 * selected images, then closes the dialog.
 */
package vampire.photoeditor.activity;

import android.content.DialogInterface;

class CreationDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationDeleteConfirmListener(CreationActivity creationActivity) {
        activity = creationActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.deleteSelectedImages();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block, so the dialog closes even when the deletion throws.
        dialog.dismiss();
    }
}
