/*
 * Dialog button handler for the image viewer that only closes the dialog. The stored activity is
 * not used by onClick.
 */
package vampire.photoeditor.activity;

import android.content.DialogInterface;

class CreationViewDismissListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;

    CreationViewDismissListener(CreationViewActivity creationViewActivity) {
        activity = creationViewActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
