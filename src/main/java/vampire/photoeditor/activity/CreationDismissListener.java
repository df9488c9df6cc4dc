/*
 * Dialog button handler for the creations screen that only closes the dialog. onClick leaves the
 * stored activity unused.
 */
package vampire.photoeditor.activity;

import android.content.DialogInterface;

class CreationDismissListener implements DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationDismissListener(CreationActivity creationActivity) {
        activity = creationActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
