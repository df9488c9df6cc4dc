/*
 * Dialog button handler for the add-text screen that closes the dialog and does nothing else;
 * onClick never reads the stored activity reference.
 */
package vampire.photoeditor.activity;

import android.content.DialogInterface;

class AddTextDismissListener implements DialogInterface.OnClickListener {

    final AddtextActivity activity;

    AddTextDismissListener(AddtextActivity addtextActivity) {
        activity = addtextActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
