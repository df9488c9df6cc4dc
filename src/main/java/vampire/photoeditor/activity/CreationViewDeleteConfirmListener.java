/*
 * Confirm button of the viewer's delete dialog. It deletes the current photo through the activity,
 * then closes the dialog.
 */
package vampire.photoeditor.activity;

import android.content.DialogInterface;

class CreationViewDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;

    CreationViewDeleteConfirmListener(CreationViewActivity creationViewActivity) {
        activity = creationViewActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.deleteCurrentPhoto();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dismiss call sits outside the try block, so it still runs after a failed deletion.
        dialog.dismiss();
    }
}
