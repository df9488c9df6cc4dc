package vampire.photoeditor.activity;

import android.content.DialogInterface;

/**
 * Cancel button of the final screen's dialog; it only dismisses.
 */
class SaveCancelListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    SaveCancelListener(FinalActivity finalActivity) {
        activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
