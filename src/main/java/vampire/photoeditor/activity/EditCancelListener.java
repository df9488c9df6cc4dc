/*
 * Cancel button of an editor dialog that only closes the dialog.
 */
package vampire.photoeditor.activity;

import android.content.DialogInterface;

class EditCancelListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditCancelListener(EditActivity editActivity) {
        activity = editActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
