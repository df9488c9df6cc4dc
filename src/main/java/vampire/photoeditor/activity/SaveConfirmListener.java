/*
 * Hands saving to the final screen through runImageTask, then dismisses the clicked dialog; the
 * button index is not read.
 */
package vampire.photoeditor.activity;

import android.content.DialogInterface;

/**
 * Saves the final picture, then closes the dialog.
 */
class SaveConfirmListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    SaveConfirmListener(FinalActivity finalActivity) {
        activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.runImageTask("1");
        dialog.dismiss();
    }
}
